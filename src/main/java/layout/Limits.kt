/*
 * Defines a one-argument function that does nothing and the UNSPECIFIED value, packed from four
 * ints.
 */
package layout

import app.util2.PackUtils

object EmptyReceiverAction : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) = Unit
}

object Limits {

    @JvmField
    val UNSPECIFIED = PackUtils.pack(0, Int.MAX_VALUE, 0, Int.MAX_VALUE)
}
