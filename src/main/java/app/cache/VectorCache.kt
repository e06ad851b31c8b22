/*
 * Maps keys of any type to weak references to ImageVector entries, so an entry nothing else holds
 * can be collected and then reads back as null.
 */
package app.cache

import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference
import java.util.HashMap

class VectorCache {
    val entries = HashMap<Any, WeakReference<CacheEntry>>()

    data class CacheEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    ) {
        override fun toString(): String =
            "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
