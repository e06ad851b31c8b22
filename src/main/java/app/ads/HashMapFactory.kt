/*
 * Function object that returns a new, empty HashMap on every call.
 */
package app.ads

internal object HashMapFactory : () -> Any {
    override fun invoke(): Any {
        return HashMap<Any, Any>()
    }
}
