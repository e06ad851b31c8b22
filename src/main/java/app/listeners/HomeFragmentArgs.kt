/*
 * Carries one optional string, featureId, to a navigation destination; fromBundle rebuilds it from
 * the destination's argument Bundle.
 */
package app.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val featureId: String? = null
) : NavArgs {
    override fun toString(): String = "HomeFragmentArgs(featureId=$featureId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __featureId : String?
            if (bundle.containsKey("featureId")) {
                __featureId = bundle.getString("featureId")
            } else {
                __featureId = null
            }
            return HomeFragmentArgs(__featureId)
        }
    }
}
