/*
 * A Throwable with a fixed message about an Application instance that cannot be resolved.
 */
package app.error

class MissingAppContextException : Throwable(
    "Can't resolve Application instance." +
        " Please use androidContext() function in your KoinApplication configuration."
)
