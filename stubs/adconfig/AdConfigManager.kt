// Stand-in for the in-house ad config SDK (its server is not reachable here): no ad config arrives, so ads stay off, unless a test hands one in with deliver().
package adconfig

import android.content.Context

class AdConfigManager(context: Context) {
    private var config: AdConfig? = null

    fun getConfig(): AdConfig? = config

    fun isLoaded(): Boolean = config != null

    fun isAdEnabled(): Boolean = config != null

    /** Takes the config the SDK's server would send; only tests call this. */
    fun deliver(config: AdConfig?) {
        this.config = config
    }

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
