/*
 * Holds an optional photo string for a navigation destination; fromBundle reads it from the
 * argument Bundle under the key "photo".
 */
package app.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class SharePetCounterFragmentArgs(
    val photo: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharePetCounterFragmentArgs {
            bundle.classLoader = SharePetCounterFragmentArgs::class.java.classLoader
            val __photo : String?
            if (bundle.containsKey("photo")) {
                __photo = bundle.getString("photo")
            } else {
                __photo = null
            }
            return SharePetCounterFragmentArgs(__photo)
        }
    }
}
