/*
 * Loads a rewarded ad for a config key by trying that key's units in order until one loads. loadAd
 * checks the shared config and copies the key's unit list. loadFromUnits picks the first enabled
 * unit, builds an AdMob or Ad Manager ad for it and loads it through a UnitFallbackListener. On
 * failure, that listener removes the unit and calls loadFromUnits again on the same list.
 */
package app.ads

import android.app.Activity
import android.content.Context
import ads.AdManagerRewardedAd
import adconfig.AdConfig
import adconfig.AdConfigManager
import adconfig.AdItem
import app.ads.admob.AdMobRewardedAd
import app.ads.core.AdInstance
import app.ads.core.AdLoadListener
import app.ads.core.RewardedAdEventCallback
import app.ads.core.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import java.util.Locale

class RewardedAdManager(context: Context) {

    val config: AdConfigManager
    /**
     * Config keys that already hold an ad; loadAd rejects any key found here.
     */
    val loadedAds = HashMap<String, AdInstance?>()

    init {
        // Initialize the config manager if not already initialized
        if (AdConfigManager.instance == null){
            AdConfigManager.instance = AdConfigManager(context)
        }
        config = AdConfigManager.instance!!
    }

    /**
     * The runnable, if given, runs whether the attempt loads or fails, because RunnableAdListener
     * runs it in both callbacks.
     */
    fun loadAd(activity: Activity, configKey: String, runnable: Runnable?) {
        val listener = RunnableAdListener(runnable)

        val configuration: AdConfig? = config.getConfig()

        if (configuration == null || !config.isAdEnabled()) {
            listener.onAdFailedToLoad("load ad error, Ads does not config")
            return
        }

        val allAds: Map<String, List<AdItem>>? = configuration.adUnits
        // An empty key, a missing unit map or an unknown key all give null and end in the
        // not-found failure.
        val ads = if (configKey.isNotEmpty() && allAds != null && allAds.containsKey(configKey)) allAds.get(configKey)!! else null

        if (ads == null) {
            listener.onAdFailedToLoad("load ad error, Ads collection was not found")
            return
        }
        // copy list to be mutable
        val adUnits: MutableList<AdItem?> = ArrayList(
            ads
        )

        if (adUnits.isEmpty()) {
            listener.onAdFailedToLoad("load ad error, Ads units is empty")
            return
        }

        if (loadedAds.containsKey(configKey)) {
            listener.onAdFailedToLoad("load add error, Ads already loaded")
            return
        }
        // loadFromUnits works on the copy adUnits, which fallback shrinks as units fail, so the
        // configured list keeps all its units.
        loadFromUnits(
            activity,
            configKey,
            adUnits,
            CacheLoadCallback(this, configKey, listener)
        )
    }

    /**
     * Turns load and event callbacks into onAdReady and onAdFailed. showAd hands over the
     * RewardItem stored by setAd, or fails with an empty message when none was set.
     */
    abstract class RewardedAdCallback : RewardedAdLoadCallback, RewardedAdEventCallback {
        var loadedAd: RewardItem? = null

        final override fun onError(message: String?) {
            onAdFailed(message)
        }

        final override fun showAd() {
            if (loadedAd != null) {
                onAdReady(loadedAd)
            } else {
                onAdFailed("")
            }
        }

        final override fun setAd(ad: RewardItem?) {
            loadedAd = ad
        }

        override fun onAdShown() {
        }

        abstract fun onAdReady(ad: RewardItem?)
        abstract fun onAdFailed(error: String?)
    }

    class RunnableAdListener(private val runnable: Runnable?) : AdLoadListener {
        override fun onAdLoaded(ad: AdInstance?) {
            runnable?.run()
        }

        override fun onAdFailedToLoad(error: String?) {
            runnable?.run()
        }
    }

    /**
     * One is made per load attempt, and all of them share the same units list. Example: with units
     * [A disabled, B, C], B is tried first; if B fails the list becomes [A, C] and C is tried; if
     * C fails only A remains, no unit is enabled, and the listener gets a not-configured failure.
     */
    class UnitFallbackListener(
        private val listener: AdLoadListener?,
        private val units: MutableList<AdItem?>?,
        private val failedUnit: AdItem,
        private val manager: RewardedAdManager,
        private val activity: Activity,
        private val configKey: String
    ) : AdLoadListener {
        override fun onAdLoaded(ad: AdInstance?) {
            listener!!.onAdLoaded(ad)
        }

        // Drop the failed unit and try the next enabled one
        override fun onAdFailedToLoad(error: String?) {
            units?.remove(failedUnit)
            manager.loadFromUnits(
                activity,
                configKey,
                units,
                listener
            )
        }
    }

    fun loadFromUnits(
        activity: Activity,
        configKey: String,
        units: MutableList<AdItem?>?,
        listener: AdLoadListener?
    ) {
        // Disabled and null entries are skipped, not removed.
        val unit = units?.firstOrNull { item -> item != null && item.enabled }

        if (unit == null) {
            if (listener != null) {
                listener.onAdFailedToLoad("Ad was not configured")
            }
            return
        }

        // The network name is matched to adapterName ignoring case; an unknown name leaves
        // adNetwork null.
        val adNetwork: AdNetwork? = AdNetwork.entries.firstOrNull { n -> n.adapterName.lowercase(Locale.getDefault()) == unit.network?.lowercase(Locale.getDefault()) }

        var rewardedAd: AdInstance? = null
        val unitId: String? = unit.unitId

        // When AdSettings.config reports debug, fixed test unit ids replace the configured one;
        // AdSettings.config must already be set, or the !! throws.
        if (adNetwork == AdNetwork.ADMOB) {
            val adId = if (!AdSettings.config!!.isDebug
) unitId else "ca-app-pub-3940256099942544/5224354917"
            rewardedAd = AdMobRewardedAd(adId)
        } else if (adNetwork == AdNetwork.AD_MANAGER) {
            val adId = if (!AdSettings.config!!.isDebug
) unitId else "/6499/example/rewarded"
            rewardedAd = AdManagerRewardedAd(adId)
        }

        // A unit whose network is neither AdMob nor Ad Manager fails the whole load here, without
        // trying the remaining units.
        if (rewardedAd == null) {
            listener?.onAdFailedToLoad("Ad was not configured")
            return
        }
        rewardedAd.load(
            activity,
            UnitFallbackListener(
                listener,
                units,
                unit,
                this,
                activity,
                configKey
            )
        )
    }
}
