/*
 * Loads interstitial ads per config key through a waterfall of configured ad units and keeps one
 * ready ad per key. loadInterstitial checks the shared AdConfigManager, copies the key's units and
 * passes them to loadFromUnits. That method tries enabled units in list order, builds the
 * network-specific InterstitialAdFactory, and drops any unit that has no known network or fails to
 * load. A loaded ad goes into loadedAds. showBackupInterstitial shows the ad stored under
 * backupKey once the configured interval has passed since lastShownTime. InterstitialShowCallback
 * writes isShowing and lastShownTime.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import ads.AdManagerInterstitial
import app.ads.admob.InterstitialAdHolder
import adconfig.AdConfigManager
import adconfig.AdItem
import app.ads.core.AdShowListener
import app.ads.core.InterstitialAdFactory
import app.ads.core.InterstitialLoadResult
import app.ads.ironsource.IronSourceInterstitial
import app.ads.mintegral.MintegralInterstitial

import java.util.Locale

class InterstitialLoader(context: Context) {
    /**
     * Set when an ad is dismissed. The starting value of 0 lets the first show pass the interval
     * check.
     */
    var lastShownTime: Long = 0
    var isShowing: Boolean = false
    /**
     * Shared with the other loaders through AdConfigManager.instance, and created here only when
     * none exists yet.
     */
    val configManager: AdConfigManager =

        AdConfigManager.instance ?: AdConfigManager(context).also {
            AdConfigManager.instance = it
        }
    /**
     * One ready ad per config key. An entry is removed once its ad is shown, which lets the key
     * load again.
     */
    val loadedAds : HashMap<String, InterstitialAdFactory> = HashMap()
    /**
     * Key whose loaded ad is shown as a fallback. An empty key makes every backup show fail.
     */
    var backupKey: String = ""

    /**
     * onDone runs in every branch: when ads are off, when the key has no units, when the key is
     * already loaded, and on waterfall success or failure.
     */
    fun loadInterstitial(
        activity: Activity,
        configKey: String,
        onDone: Runnable?
    ) {
        val log = "load " + configKey
        // AdSettings.config must already be set, or this call throws.
        if (AdSettings.config!!.isDebug) {
            Log.d("TAG::", log)
        }
        val config = configManager.getConfig()
        if (config == null || !configManager.isAdEnabled()) {
            onDone?.run()
        } else {
            // An empty key, missing adUnits or an absent key all count as no units.
            val adUnits = if (configKey.isEmpty() || config.adUnits == null || !config.adUnits!!.containsKey(configKey)) null else config.adUnits!![configKey]!!
            if (adUnits == null) {
                onDone?.run()
            } else {
                // Works on a copy, because loadFromUnits removes failed units and must not change
                // the config's own list.
                val list = ArrayList(adUnits)
                if (list.isEmpty()) {
                    onDone?.run()
                } else if (loadedAds.containsKey(configKey)) {
                    onDone?.run()
                } else {
                    loadFromUnits(
                        activity, configKey, list, object : InterstitialLoadResult {
                            override fun onLoaded(adFactory: InterstitialAdFactory) {
                                val log = "onAdLoaded: " + adFactory + " " + loadedAds
                                if (AdSettings.config!!.isDebug) {
                                    Log.d("TAG::", log)
                                }
                                loadedAds[configKey] = adFactory
                                onDone?.run()
                            }

                            override fun onFailed() {
                                onDone?.run()
                            }
                        })
                }
            }
        }
    }

    /**
     * Recursive waterfall over adUnits, which it shrinks as units fail. Disabled units are skipped
     * but never removed. For example, with [A disabled, B, C], B is tried first; if B fails, C is
     * tried; if C also fails, only A is left and onFailed runs.
     */
    fun loadFromUnits(
        activity: Activity,
        key: String,
        adUnits: MutableList<AdItem>,
        callback: InterstitialLoadResult?
    ) {
        val unit = adUnits.firstOrNull { it.enabled }
        if (unit == null) {
            callback?.onFailed()
            return
        }
        val adapter = unit.network
        // Matches the unit's network name against each adapterName, ignoring case; a null name
        // gives no network.
        val network = if (adapter == null) null else AdNetwork.entries.firstOrNull {
            it.adapterName.lowercase(
                Locale.getDefault()
            ) == adapter.lowercase(Locale.getDefault())
        }

        val unitId = unit.unitId
        // In debug builds, fixed ids replace the configured unit id. The IRONSOURCE branch uses no
        // unit id.
        val interstitial: InterstitialAdFactory? = when (network) {
            AdNetwork.ADMOB -> if (AdSettings.config!!.isDebug) {
                InterstitialAdHolder("ca-app-pub-3940256099942544/1033173712")
            } else {
                InterstitialAdHolder(unitId)
            }

            AdNetwork.MINTEGRAL -> if (AdSettings.config!!.isDebug) {
                val appId = "YOUR_MINTEGRAL_APP_ID"
                val adUnitId = "YOUR_MINTEGRAL_UNIT_ID"
                MintegralInterstitial(appId, adUnitId)
            } else {
                val appId = unit.appId ?: "YOUR_MINTEGRAL_APP_ID"
                val adUnitId = unitId
                MintegralInterstitial(appId, adUnitId)
            }

            AdNetwork.IRONSOURCE -> IronSourceInterstitial()
            AdNetwork.AD_MANAGER -> if (AdSettings.config!!.isDebug) {
                AdManagerInterstitial("/6499/example/interstitial")
            } else {
                AdManagerInterstitial(unitId)
            }
            else -> null
        }

        if (interstitial == null) {
            // A unit of a missing or unknown network is dropped, and the next units are tried.
            adUnits.remove(unit)
            loadFromUnits(activity, key, adUnits, callback)
            return
        }
        interstitial.load(activity, object : InterstitialLoadResult {
            override fun onLoaded(adFactory: InterstitialAdFactory) {
                // callback must be non-null whenever a load can succeed, because of !!.
                callback!!.onLoaded(adFactory)
            }

            // The failed unit is removed, so the next call moves on to the next enabled unit.
            override fun onFailed() {
                adUnits.remove(unit)
                loadFromUnits(activity, key, adUnits, callback)
            }
        })
    }

    /**
     * Both dismissal and failure to show run onClosed, so the caller always continues past a
     * backup attempt.
     */
    fun showBackupInterstitial(activity: Activity, onClosed: Runnable?) {
        val showAdCb = object : AdShowListener {
            override fun onDismissed(adNetwork: AdNetwork) {
                onClosed?.run()
            }

            override fun onShown(adNetwork: AdNetwork) {}

            override fun onFailedToShow(message: String) {
                onClosed?.run()
            }
        }
        if (AdSettings.config!!.isDebug) {
            Log.d("InterstitialAds", "showBackupInterstitialInNeed")
        }
        if (backupKey.isEmpty() || !loadedAds
                .containsKey(backupKey)
        ) {
            showAdCb.onFailedToShow("No ad loaded")
            return
        }
        val cfgLog = "showBackupInterstitialInNeed success $backupKey"
        if (AdSettings.config!!.isDebug) {
            Log.d("InterstitialAds", cfgLog)
        }
        val backupAd = loadedAds[backupKey]
        if (backupAd == null) {
            showAdCb.onFailedToShow("No ad loaded")
            return
        }

        val interstitialCfg = configManager.getConfig()
        // Defaults to 30 seconds when the config, its interstitial section or intervalSeconds is
        // missing. With 45 seconds set and the last dismissal 20 seconds ago, 20000 < 45000, so
        // the show is refused.
        val intervalSec = if (interstitialCfg == null || interstitialCfg.interstitial == null) 30 else interstitialCfg.interstitial!!.intervalSeconds ?: 30
        val intervalMs = intervalSec * 1000L
        if (System.currentTimeMillis() - lastShownTime < intervalMs) {
            showAdCb.onFailedToShow("Interval does not matches")
            return
        }

        // The listener is wrapped with this loader and the activity for the show.
        backupAd.show(
            activity,
            ShowAdCallback(
                showAdCb,
                this,
                activity
            )
        )
    }
}
