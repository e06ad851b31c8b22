/*
 * Creates the shared AdConfigManager instance from the given context, but only if none is set yet.
 */
package app.ads

import android.content.Context
import adconfig.AdConfigManager


class AdManagerInitializer(context: Context) {
    init {
        if (AdConfigManager.instance == null) {
            AdConfigManager.instance = AdConfigManager(context)
        }
        AdConfigManager.instance!!
        val loadedAds = HashMap<String, Any>()
    }

}
