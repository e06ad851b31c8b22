/*
 * Loads native ads per config key through a waterfall of configured units. loadNative checks the
 * shared AdConfigManager, copies the key's units and hands them to loadNativeUnit with a
 * NativeLoadCallback. That callback stores a loaded ad in nativeAds. Errors are passed to the
 * callback as NullPointerException objects carrying a message; they are not thrown. Unlike a load
 * failure, a unit with a missing or unknown network ends the attempt at once, with no further
 * units tried.
 */
package app.ads

import android.app.Activity
import android.content.Context
import ads.AdManagerNativeAd
import app.ads.admob.NativeAdHolder
import adconfig.AdConfigManager
import adconfig.AdItem
import app.ads.core.NativeAdFactory
import app.ads.core.NativeAdLoadResult
import app.ads3.PromoAppLoader
import java.util.Locale

class NativeAdLoader(
context: Context) {
    /**
     * Holds the latest loaded ad per config key. NativeLoadCallback writes it.
     */
    val nativeAds: HashMap<String, NativeAdFactory> = HashMap()
    private val configManager: AdConfigManager =
        AdConfigManager.instance ?: AdConfigManager(context).also {
            AdConfigManager.instance = it
        }

    fun loadNative(
        activity: Activity,
        configKey: String,
        fallback: FallbackCallback?
    ) {
        // Every failed precondition reports through fallback.onError, which with FallbackCallback
        // still runs its Runnable.
        val config = configManager.getConfig()
        if (config == null || !configManager.isAdEnabled()) {
            fallback?.onError(NullPointerException("Load native on ad disabled"))
            return
        }

        val adUnits = if (configKey.isEmpty() || config.adUnits == null || !config.adUnits!!.containsKey(configKey)) null else config.adUnits!![configKey]
        if (adUnits == null) {
            fallback?.onError(NullPointerException("Load native on no ad config"))
            return
        }
        // A copy, because loadNativeUnit removes failed units from the list it is given.
        val list = ArrayList(adUnits)

        if (list.isEmpty()) {
            fallback?.onError(NullPointerException("Load native on no ad config"))
            return
        }
        loadNativeUnit(
            activity,
            configKey,
            list,
            NativeLoadCallback(
                this,
                configKey,
                fallback
            )
        )
    }

    /**
     * Tries the first enabled unit. On a load failure it removes that unit and recurses, so units
     * run in list order until one loads or none enabled is left. Disabled units are skipped but
     * never removed.
     */
    fun loadNativeUnit(
        context: Context,
        key: String,
        adUnits: MutableList<AdItem>,
        callback: LoadCallback<NativeAdFactory>?
    ) {
        val unit = adUnits.firstOrNull { it.enabled }
        if (unit == null) {
            callback?.onError(NullPointerException("Ads unit is null"))
            return
        }
        val adapter = unit.network
        val network = if (adapter == null) null else AdNetwork.entries.firstOrNull {
            it.adapterName.lowercase(
                Locale.getDefault()
            ) == adapter.lowercase(Locale.getDefault())
        }

        val unitId = unit.unitId

        val native: NativeAdFactory? = when (network) {
            AdNetwork.ADMOB -> if (AdSettings.config!!.isDebug) {
                NativeAdHolder("ca-app-pub-3940256099942544/2247696110")
            } else {
                NativeAdHolder(unitId)
            }

            AdNetwork.AD_MANAGER -> if (AdSettings.config!!.isDebug) {
                AdManagerNativeAd("/6499/example/native")
            } else {
                AdManagerNativeAd(unitId)
            }

            AdNetwork.VELTELIX -> PromoAppLoader(unitId, false)

            else -> null
        }

        // An unmatched network reports an error right away and does not fall through to the next
        // unit.
        if (native == null) {
            callback?.onError(NullPointerException("Ads unit is null"))
            return
        }
        native.load(context, object : NativeAdLoadResult {
            override fun onFailed() {
                adUnits.remove(unit)
                loadNativeUnit(context, key, adUnits, callback)
            }

            // callback may be null, in which case a loaded ad is dropped without being stored.
            override fun onLoaded(nativeAd: NativeAdFactory) {
                callback?.onSuccess(nativeAd)
            }
        })
    }

}
