/*
 * Forwards calls one-to-one to ViewStructure methods that exist from API 23, adding no checks or
 * state of its own. Each call's result and behaviour are those of the platform method, so callers
 * must still keep its rules, such as reserving children before creating them.
 */
package app.autofill

import android.os.Build
import android.view.ViewStructure
import androidx.annotation.RequiresApi

/**
 * Wraps [ViewStructure] calls available since API 23.
 */
@RequiresApi(Build.VERSION_CODES.M)
object ViewStructureHelper {

    /**
     * Reserves more child slots and returns the platform's result, which newChild needs for its
     * valid indexes.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun addChildCount(structure: ViewStructure, size: Int): Int =
        structure.addChildCount(size)

    @RequiresApi(Build.VERSION_CODES.M)
    fun newChild(structure: ViewStructure, index: Int): ViewStructure =
        structure.newChild(index)

    @RequiresApi(Build.VERSION_CODES.M)
    fun setDimens(
        structure: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int,
    ) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setIdEntry(structure: ViewStructure, i: Int, packageName: String?, type: String?, entry: String?) {
        structure.setId(i, packageName, type, entry)
    }
}
