/*
 * Extends c_2 with one member, the Boolean query e().
 */
package si

import ji.c_2

internal interface g : c_2 {
    fun e(): Boolean
}
