/*
 * Holds two packed Long layout values; getPackedHigh returns packed's upper 32 bits as an Int.
 */
package layout

import app.util2.CollectionUtils

abstract class Bounds {
    @JvmField
    var packed: Long = CollectionUtils.packLongs(0, 0)
    @JvmField
    var initialSize: Long = Limits.UNSPECIFIED.toLong()

    open fun getPackedHigh(): Int = packed.shr(32).toInt()
}
