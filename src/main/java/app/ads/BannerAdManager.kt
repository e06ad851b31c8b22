/*
 * Keeps one shared BannerAdManager that builds its ad loaders lazily and decides, from the ad
 * config, how interstitial, rewarded and open-app ads are shown. showInterstitial and showRewarded
 * read the loaded ads held by InterstitialLoader and RewardedAdManager. When nothing is shown,
 * control passes straight back to the caller through its Runnable or callback.
 * AdConfigManager.instance is created on demand wherever it is read. AdSettings.config and the
 * open-app singletons must exist before the methods that dereference them are called.
 */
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

    /**
     * instance is a public mutable field, so getInstance and AdsHelper.init share one object, and
     * only the context passed on the call that creates it is kept.
     */
    companion object {
        @JvmField
        var instance: BannerAdManager? = null

        fun getInstance(context: Context): BannerAdManager =
            instance ?: BannerAdManager(context).also { instance = it }
    }

    object AdsHelper {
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
     * Each Lazy builds its object from the constructor context on the first read of value and
     * returns that same object afterwards; getInterstitialAds and getCache go through two of them.
     */
    val adsLazy = lazy { AdsHolder(context) }
    val interstitialAds = lazy { InterstitialLoader(context) }
    val configInitializer = lazy { ConfigInitializer(context) }
    val cacheLoader = lazy { RewardedAdManager(context) }
    val bannerFactory = lazy { BannerViewModel(context) }
    val consentHelper = lazy { ConsentHelper }
    val nativeAdLoader = lazy { NativeAdLoader(context) }

    fun getInterstitialAds(): InterstitialLoader = interstitialAds.value

    fun getCache(): RewardedAdManager = cacheLoader.value

    /**
     * Gives true only when the "rewarded" key is present and its ad reports isLoaded; a null value
     * stored under the key gives false.
     */
    fun isRewardedLoaded(): Boolean {
        val cache = getCache()
        return cache.loadedAds.containsKey("rewarded") && cache.loadedAds["rewarded"]?.isLoaded() == true
    }

    /**
     * runnable is the caller's continuation: every path that shows nothing runs it at once, and a
     * shown ad hands it to InterstitialShowCallback instead.
     */
    fun showInterstitial(activity: Activity, placement: String, runnable: Runnable) {
        if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
        // Only the first entry of the placement sets showDirect; a missing config, a missing
        // placement or an empty entry list all give false and take the regular path.
        val showDirect = AdConfigManager.instance!!.getConfig()?.placements?.get(placement)?.firstOrNull()?.showDirect == true

        if (showDirect) {
            val loader = getInterstitialAds()
            val message = "show direct $placement"
            // AdSettings.config must be set before any show call, or the !! throws.
            if (AdSettings.config!!.isDebug) {
                Log.d("InterstitialAds", message)
            }
            if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
            val manager = AdConfigManager.instance!!
            if (!manager.isAdEnabled()) {
                runnable.run()
                return
            }
            // On the direct path a missing ad goes to the backup interstitial without checking
            // enabled entries, and a loaded ad is shown without the interval check.
            if (!loader.loadedAds.containsKey(placement)) {
                loader.showBackupInterstitial(activity, runnable)
            } else {
                // containsKey can be true while the stored value is null; then the runnable runs
                // and nothing is shown.
                val ad = loader.loadedAds[placement] ?: run { runnable.run(); return }
                ad.show(activity, InterstitialShowCallback(loader, activity, runnable, placement))
            }
        } else {
            val loader = getInterstitialAds()
            val message = "show $placement"
            if (AdSettings.config!!.isDebug) {
                Log.d("InterstitialAds", message)
            }
            if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
            val manager = AdConfigManager.instance!!
            if (!manager.isAdEnabled()) {
                runnable.run()
                return
            }
            if (loader.loadedAds.containsKey(placement)) {
                val poolMessage = "show: adsPool contain key $placement "
                if (AdSettings.config!!.isDebug) {
                    Log.d("TAG::", poolMessage)
                }
                val ad = loader.loadedAds[placement] ?: run { runnable.run(); return }
                // intervalSeconds defaults to 30, giving 30000 ms; with the last show at 100000
                // and now at 120000, 20000 < 30000, so the ad is skipped and the runnable runs.
                val intervalMs = (loader.configManager.getConfig()?.interstitial?.intervalSeconds ?: 30) * 1000L
                if (System.currentTimeMillis() - loader.lastShownTime < intervalMs) {
                    runnable.run()
                } else {
                    ad.show(activity, InterstitialShowCallback(loader, activity, runnable, placement))
                }
            } else {
                if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
                val manager = AdConfigManager.instance!!
                // With no loaded ad, the backup is tried only if the placement has at least one
                // enabled entry; otherwise the caller continues at once.
                val entries = manager.getConfig()?.placements?.get(placement) ?: emptyList()
                val active = entries.filter { it.enabled }
                if (active.isNotEmpty()) {
                    if (AdSettings.config!!.isDebug) {
                        Log.d("TAG::", "showBackup: ")
                    }
                    loader.showBackupInterstitial(activity, runnable)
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
     * Failures are reported through onAdFailed. If "rewarded" maps to null, show is not called and
     * the callback receives nothing. The same RewardedAdListener is passed as both listener
     * arguments.
     */
    fun showRewarded(activity: Activity, callback: RewardedAdManager.RewardedAdCallback) {
        val cache = getCache()
        if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(activity)
        if (!AdConfigManager.instance!!.isAdEnabled()) {
            callback.onAdFailed("show ads error, Ad is disable")
            return
        }
        if (!cache.loadedAds.containsKey("rewarded")) {
            callback.onAdFailed("load ads error, Reward was not init")
            return
        }
        val listener = RewardedAdListener(callback, cache, activity)
        cache.loadedAds["rewarded"]?.show(activity, listener, listener)
    }

    /**
     * Requires OpenAppManagers.instance. Only the first enabled "open_app" entry decides the
     * network. Any other network, or no entry, loads nothing.
     */
    fun showOpenAppAd() {
        val managers = OpenAppManagers.instance!!
        val configLazy = managers.configLazy
        // entry is null when the config is missing, ads are disabled or no "open_app" entry is
        // enabled, and then no branch of the when matches.
        val entry = configLazy.value.getConfig()?.takeIf { configLazy.value.isAdEnabled() }?.placements?.get("open_app")?.firstOrNull { it.enabled }
        when (entry?.network) {
            "admob" -> managers.admobOpenAppLazy.value.loadAd("open_app")
            "adx" -> {
                val adxManager = managers.adxOpenAppLazy.value
                val application = adxManager.application
                // The adx branch reads the entry again through AdConfigManager.instance, which it
                // creates from the adx manager's application if needed, and not through
                // managers.configLazy.
                if (AdConfigManager.instance == null) {
                    AdConfigManager.instance = AdConfigManager(application)
                }
                val configManager = AdConfigManager.instance!!
                val unitId = configManager.getConfig()?.takeIf { configManager.isAdEnabled() }?.placements?.get("open_app")
                    ?.firstOrNull { it.enabled }?.let {
                        (if (AdSettings.config!!.isDebug) "/6499/example/app-open" else null) ?: it.unitId
                    }
                unitId?.let { adxManager.loadAd(it, DefaultOpenAdLoadCallback()) }
            }
        }
    }

    /**
     * The OpenAppManagers, AdmobOpenAppManager and AdxOpenAppManager instances must already exist,
     * or the !! throws.
     */
    fun initOpenAppManagers() {
        OpenAppManagers.instance!!
        val admobManager = AdmobOpenAppManager.instance!!
        // Both managers are added as observers of the process-wide lifecycle, so they receive app
        // foreground and background events, not single-activity ones.
        val processOwner = androidx.lifecycle.ProcessLifecycleOwner.get()
        processOwner.lifecycle.addObserver(admobManager)
        val adxManager = AdxOpenAppManager.instance!!
        processOwner.lifecycle.addObserver(adxManager)

    }
}
