package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import adconfig.AdConfigManager
import app.ads.NativeAdLoader
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import openads.DefaultOpenAdLoadCallback

class BannerAdManager(context: Context) {

    companion object {
        @JvmField
        var instance: BannerAdManager? = null

        fun getInstance(context: Context): BannerAdManager =
            instance ?: BannerAdManager(context).also { instance = it }
    }

    object AdsHelper {
        /**
         * Only the first call creates the instance. Later calls keep the one built from the first
         * activity.
         */
        fun init(activity: FragmentActivity) {
            if (instance == null) {
                instance = BannerAdManager(activity)
            }
            instance!!
        }
    }

    init {
        lazy { AdManagerInitializer(context) }
    }

    /**
     * Each helper is built on first access to .value, not when the manager is constructed.
     */
    val adsLazy = lazy { AdsHolder(context) }
    val interstitialAds = lazy { InterstitialLoader(context) }
    val bannerAds = lazy { ConfigInitializer(context) }
    val cacheLoader = lazy { RewardedAdManager(context) }
    val bannerFactory = lazy { BannerViewModel(context) }
    val appOpenFactory = lazy { ConsentHelper }
    val nativeAdLoader = lazy { NativeAdLoader(context) }

    fun getInterstitialAds(): InterstitialLoader = interstitialAds.value

    fun getCache(): RewardedAdManager = cacheLoader.value

    /**
     * True only when a "rewarded" entry is cached and reports itself loaded.
     */
    fun isRewardedLoaded(): Boolean {
        val c = getCache()
        return c.loadedAds.containsKey("rewarded") && c.loadedAds["rewarded"]?.isLoaded() == true
    }

    /**
     * When ads are disabled or nothing can be shown, runnable runs at once. Otherwise it is handed
     * to the show path, so the caller's next step is never dropped here.
     */
    fun showInterstitial(activity: Activity, s: String, runnable: Runnable) {
        if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
        // Direct mode comes from the first placement entry's showDirect flag. A missing config,
        // placement or entry selects the normal path.
        val isBackup = AdConfigManager.instance!!.getConfig()?.placements?.get(s)?.firstOrNull()?.showDirect == true

        if (isBackup) {
            val u = getInterstitialAds()
            val message = "show direct $s"
            // AdFlags.settings must be set before any show call, or the !! throws.
            if (AdSettings.config!!.isDebug) {
                Log.d("InterstitialAds", message)
            }
            if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
            val manager = AdConfigManager.instance!!
            if (!manager.isAdEnabled()) {
                runnable.run()
                return
            }
            // In direct mode a missing pooled ad goes straight to the backup, without checking for
            // enabled entries.
            if (!u.loadedAds.containsKey(s)) {
                u.showBackupInterstitial(activity, runnable)
            } else {
                val adValue = u.loadedAds[s] ?: run { runnable.run(); return }
                adValue.show(activity, InterstitialShowCallback(u, activity, runnable, s))
            }
        } else {
            val u = getInterstitialAds()
            val message = "show $s"
            if (AdSettings.config!!.isDebug) {
                Log.d("InterstitialAds", message)
            }
            if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
            val manager = AdConfigManager.instance!!
            if (!manager.isAdEnabled()) {
                runnable.run()
                return
            }
            if (u.loadedAds.containsKey(s)) {
                val poolMessage = "show: adsPool contain key $s "
                if (AdSettings.config!!.isDebug) {
                    Log.d("TAG::", poolMessage)
                }
                val appOpenAd = u.loadedAds[s] ?: run { runnable.run(); return }
                // This is the minimum gap between shows. The default is 30 s, giving 30 * 1000 =
                // 30000 ms. Within it, runnable runs and no ad is shown. The direct path skips
                // this gap.
                val ttl = (u.configManager.getConfig()?.interstitial?.intervalSeconds ?: 30) * 1000L
                if (System.currentTimeMillis() - u.lastShownTime < ttl) {
                    runnable.run()
                } else {
                    appOpenAd.show(activity, InterstitialShowCallback(u, activity, runnable, s))
                }
            } else {
                if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
                val manager = AdConfigManager.instance!!
                // The backup is used only when at least one entry for this placement is enabled.
                val backup = manager.getConfig()?.placements?.get(s) ?: emptyList()
                val active = backup.filter { it.enabled }
                if (active.isNotEmpty()) {
                    if (AdSettings.config!!.isDebug) {
                        Log.d("TAG::", "showBackup: ")
                    }
                    u.showBackupInterstitial(activity, runnable)
                } else {
                    if (AdSettings.config!!.isDebug) {
                        Log.d("TAG::", "no ads loaded: ")
                    }
                    runnable.run()
                }
            }
        }
    }

    /**
     * Failures are reported through onAdFailed, not thrown. Only the "rewarded" placement is used.
     */
    fun showRewarded(activity: Activity, a: RewardedAdManager.RewardedAdCallback) {
        val z = getCache()
        if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
        if (!AdConfigManager.instance!!.isAdEnabled()) {
            a.onAdFailed("show ads error, Ad is disable")
            return
        }
        // Only presence of the key is checked here, not isLoaded().
        if (!z.loadedAds.containsKey("rewarded")) {
            a.onAdFailed("load ads error, Reward was not init")
            return
        }
        // The same listener object serves as both callback arguments.
        val b0 = RewardedAdListener(a, z, activity)
        z.loadedAds["rewarded"]?.show(activity, b0, b0)
    }

    /**
     * Requires OpenAppManagers.instance. Only the first enabled "open_app" entry decides the
     * network. Any other network, or no entry, loads nothing.
     */
    fun showOpenAppAd() {
        val d1 = OpenAppManagers.instance!!
        val a5 = d1.configLazy
        val d = a5.value.getConfig()?.takeIf { a5.value.isAdEnabled() }?.placements?.get("open_app")?.firstOrNull { it.enabled }
        when (d?.network) {
            "admob" -> d1.admobOpenAppLazy.value.loadAd("open_app")
            "adx" -> {
                val f = d1.adxOpenAppLazy.value
                val b = f.application
                if (AdConfigManager.instance == null) {
                    AdConfigManager.instance = AdConfigManager(b)
                }
                val a = AdConfigManager.instance!!
                // In test mode the fixed test unit replaces the configured one. The ?: picks
                // unitId only outside test mode.
                val unitId = a.getConfig()?.takeIf { a.isAdEnabled() }?.placements?.get("open_app")
                    ?.firstOrNull { it.enabled }?.let {
                        (if (AdSettings.config!!.isDebug) "/6499/example/app-open" else null) ?: it.unitId
                    }
                unitId?.let { f.loadAd(it, DefaultOpenAdLoadCallback()) }
            }
        }
    }

    /**
     * The OpenAppManagers, AdmobOpenAppManager and AdxOpenAppManager instances must already exist,
     * or the !! throws.
     */
    fun initOpenAppManagers() {
        OpenAppManagers.instance!!
        val j1 = AdmobOpenAppManager.instance!!
        val k1 = androidx.lifecycle.ProcessLifecycleOwner.get()
        k1.lifecycle.addObserver(j1)
        val i1 = AdxOpenAppManager.instance!!
        k1.lifecycle.addObserver(i1)

    }
}
