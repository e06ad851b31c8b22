// Stand-in for the in-house ad config SDK (its server is not reachable here): no ad config ever arrives, so ads stay off.
package adconfig

import android.content.Context

class AdConfigManager(context: Context) {
    fun getConfig(): AdConfig? = null

    fun isLoaded(): Boolean = false

    fun isAdEnabled(): Boolean = false

    companion object {
        var instance: AdConfigManager? = null

        fun getInstance(context: Context): AdConfigManager =
            instance ?: AdConfigManager(context).also { instance = it }
    }
}

class AdConfig(
    val placements: Map<String, List<AdItem>>?,
    val adUnits: Map<String, List<AdItem>>?,
    val interstitial: InterstitialConfig?
)

class InterstitialConfig(val intervalSeconds: Int?)

class AdItem(
    val network: String?,
    val unitId: String,
    val enabled: Boolean,
    val showDirect: Boolean,
    val adSize: String?,
    val appId: String?
)
