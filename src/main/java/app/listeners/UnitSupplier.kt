/*
 * Supplies one shared no-op callback wherever a () -> Unit is required.
 */
package app.listeners

object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
