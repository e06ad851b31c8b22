/*
 * Loads and shows an AdMob app-open ad when the app comes to the foreground. loadAd takes the
 * enabled admob unit ids for a placement from the ad config, and requestAd tries them in order;
 * AdmobLoadCallback moves on to the next id whenever one fails. Activity callbacks keep
 * currentActivity on the latest started or resumed screen. onStart then shows the cached ad there
 * or starts a new load, with canShowAd as the gate.
 */
package com.veltelix.ads

import adconfig.AdConfigManager
import adconfig.AdItem
import app.ads.AdSettings
import app.ads.BannerAdManager
import app.ads.LoadCallback
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import openads.AdmobFullScreenCallback
import openads.AdmobOpenLoadCallback
import openads.DefaultOpenAdLoadCallback

class AdmobOpenAppManager(val application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /** App open ad.  */
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AdmobOpenLoadCallback? = null
    var lastLoadTime: Long = 0
    /**
     * Stored by loadAd so that onStart can reload the same placement when no ad can be shown.
     */
    var adUnitId: String? = null
    /**
     * When true, canShowAd returns false, which blocks both showing and reuse of a cached ad.
     */
    var disabled: Boolean = false
    var currentActivity: Activity? = null

    companion object {
        var instance: AdmobOpenAppManager? = null
        /**
         * Shared by all instances; onStart shows nothing while it is true.
         */
        var showingAd = false
    }

    fun loadAd(adUnitId: String) {
        this.adUnitId = adUnitId
        val adConfigManager = AdConfigManager.getInstance(application)
        val config = adConfigManager.getConfig()
        var dataAds: List<String> = emptyList()
        // Without a loaded config the id list stays empty, and loadAd returns before making any
        // request.
        if (config != null && adConfigManager.isLoaded()) {
            val data = config.placements ?: mapOf<String, List<AdItem>>()
            if (data.contains(adUnitId)) {
                val data = data[adUnitId]
                if (data != null) {
                    dataAds = data.filter {
                        it.network == "admob" && it.enabled
                    }.map {
                        // Debug builds replace every matching unit id with one fixed test id,
                        // keeping the count and order of entries.
                        if (AdSettings.config!!.isDebug) "ca-app-pub-3940256099942544/9257395921" else it.unitId
                    }
                }
            }
        }
        if (dataAds.isEmpty()) return
        requestAd(dataAds, DefaultOpenAdLoadCallback())
    }

    fun requestAd(lstUnitId: List<String>, callback: LoadCallback<AppOpenAd>?) {
        if (lstUnitId.isEmpty()) {
            // An exhausted list ends the fallback chain by reporting the error to the original
            // callback.
            return callback?.onError(NullPointerException("No ads found")) ?: Unit
        }
        val unitId = lstUnitId.firstOrNull()
        if (unitId.isNullOrBlank()) {
            return callback?.onError(NullPointerException("No ads found")) ?: Unit
        }
        val adCallback = AdmobLoadCallback(
            callback = callback,
            ids = lstUnitId,
            manager = this,
            unitId = unitId
        )
        if (unitId == null) {
            adCallback.onError(NullPointerException("Unit id is null or empty"))
        } else if (canShowAd()) {
            // A cached ad that passes canShowAd is handed back without a new network request.
            appOpenAd?.let { adCallback.onSuccess(it) }
        } else {
            loadCallback = AdmobOpenLoadCallback(this, adCallback)
            val request: AdRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                application, unitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }
    }

    fun canShowAd(): Boolean {
        val isSplash = try {
            val bannerAdManager = BannerAdManager.getInstance(application)
            val splash = if (bannerAdManager.getInterstitialAds().isShowing) {
                true
            } else {
                // forces the lazy rewarded loader to initialise
                bannerAdManager.getCache()
                false
            }
            BannerAdManager.getInstance(application).getInterstitialAds()
            splash
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val adConfigManager = AdConfigManager.getInstance(application)
        val isLoadConfig = adConfigManager.isLoaded()
        val dateDiff = System.currentTimeMillis() - lastLoadTime

        // While lastLoadTime is 0, dateDiff is far above the limit of 14,400,000 ms, so nothing
        // passes until a load time is recorded.
        return (appOpenAd != null && isLoadConfig) && dateDiff < 3600 * 4 * 1000 && isSplash == false && !disabled
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared when any activity is destroyed, so a show posted after that finds no activity
        // and does nothing.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (!showingAd && canShowAd()) {
            var callback = AdmobFullScreenCallback(this)
            appOpenAd?.setFullScreenContentCallback(callback)
            val showTask = Runnable {
                currentActivity?.let { appOpenAd?.show(it) }
            }
            // The show runs 100 ms later on the main thread, on whatever activity is current at
            // that moment.
            Handler(Looper.getMainLooper()).postDelayed(showTask, 100)
            return
        } else {
            adUnitId?.let {
                loadAd(it)
            }
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    class AdmobLoadCallback(val callback: LoadCallback<AppOpenAd>?, val ids: List<String>, val manager: AdmobOpenAppManager, val unitId: String): LoadCallback<AppOpenAd> {

        override fun onError(e: NullPointerException) {
            val remainingIds = ids.toMutableList()
            // Drops the failed id and retries with the rest; remove takes out only the first
            // matching entry.
            remainingIds.remove(unitId)
            manager.requestAd(remainingIds, callback)
        }

        override fun onSuccess(data: AppOpenAd) {
            callback?.onSuccess(data)
        }
    }
}
