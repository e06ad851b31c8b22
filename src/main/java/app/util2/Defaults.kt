/*
 * Holds a zero initial value; first load also calls CoreUtils.packFloats(0, 0) once.
 */
package app.util2

import app.core2.CoreUtils

object Defaults {
    @JvmField
    val initialValue: Int = 0

    init {
        CoreUtils.packFloats(0.0f, 0.0f)
    }
}
