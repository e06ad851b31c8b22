/*
 * Wraps a UnitSupplier as a Kotlin function; each invoke calls it once.
 */
package app.navigation

import app.listeners.UnitSupplier

class RunnableAction(private val runnable: UnitSupplier) : () -> Unit {
    override fun invoke() {
        runnable()
    }
}
