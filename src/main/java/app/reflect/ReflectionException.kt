/*
 * Checked exception that wraps an IllegalAccessException as its cause.
 */
package app.reflect

class ReflectionException(  e: IllegalAccessException) : Exception(e)
