/*
 * On construction, reuses the shared AdConfigManager or creates and registers one, and starts an
 * empty map from config key to ad items.
 */
package app.ads

import android.content.Context
import adconfig.AdConfigManager
import adconfig.AdItem

import java.util.HashMap

class ConfigInitializer(context: Context) {
    private val configManager = AdConfigManager.instance ?: AdConfigManager(context).also {
        AdConfigManager.instance = it
    }
    private val configKeyAdIds = HashMap<String, List<AdItem>>()

}
