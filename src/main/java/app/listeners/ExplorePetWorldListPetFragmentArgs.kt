/*
 * Reads the optional "type" argument of the pet list screen from a Bundle and uses "dog" when the
 * key is absent. A present key whose value getString returns as null, whether a stored null or a
 * non-string, throws IllegalArgumentException.
 */
package app.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExplorePetWorldListPetFragmentArgs(
    val type: String = "dog"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplorePetWorldListPetFragmentArgs {
            bundle.classLoader = ExplorePetWorldListPetFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                __type ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = "dog"
            }
            return ExplorePetWorldListPetFragmentArgs(__type)
        }
    }
}
