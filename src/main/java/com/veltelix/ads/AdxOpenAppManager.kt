/*
 * Loads and shows an app-open ad through an Ad Manager request for a single unit id, with no
 * fallback list. loadAd reuses a cached ad when canShowAd allows it. Otherwise it starts a load
 * whose callback stores the ad and its load time, or forgets the unit id on failure. onStart shows
 * the cached ad on the current activity after 300 ms, or reloads the remembered unit without a
 * callback.
 */
package com.veltelix.ads

import adconfig.AdConfigManager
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
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import openads.AdxFullScreenCallback

class AdxOpenAppManager(val application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /** App open ad.  */
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var lastLoadTime: Long = 0
    var currentActivity: Activity? = null
    var adUnitId: String? = null

    companion object {
        var instance: AdxOpenAppManager? = null
        var showingAd = false
    }

    fun loadAd(adUnitId: String?, callback: LoadCallback<AppOpenAd>?) {
        // A null unit id fails at once and leaves the previously stored id unchanged.
        if (adUnitId == null) {
            callback?.onError(NullPointerException("Unit id is null or empty"))
            return
        }
        this.adUnitId = adUnitId
        if (canShowAd()) {
            // Ad already loaded: hand it to the callback
            appOpenAd?.let { callback?.onSuccess(it) }
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    appOpenAd = ad
                    // Recording the time here starts the freshness window that canShowAd checks.
                    lastLoadTime = System.currentTimeMillis()
                    callback?.onSuccess((ad))
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an app open ad has failed to load.
                    this@AdxOpenAppManager.adUnitId = null
                    callback?.onError(NullPointerException("Load ad error ${loadAdError.message}"))
                }
            }
        // The Ad Manager builder's request is passed where a plain AdRequest is expected.
        val request: AdRequest = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(
            application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    fun canShowAd(): Boolean {
        val splash = try {
            val bannerAdManager = BannerAdManager.getInstance(application)
            // An interstitial on screen makes canShowAd return false; an exception during this
            // check counts as no interstitial showing.
            if (bannerAdManager.getInterstitialAds().isShowing) {
                true
            } else {
                // forces the lazy rewarded loader to initialise
                bannerAdManager.getCache()
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val adConfigManager = AdConfigManager.getInstance(application)
        val isLoadConfig = adConfigManager.isLoaded()
        // The limit 3600 * 4 * 1000 is 14,400,000, four hours in milliseconds. There is no
        // disabled flag here.
        val dateDiff = System.currentTimeMillis() - lastLoadTime
        // Also false before the first successful load, because appOpenAd is still null then.
        return (appOpenAd != null && isLoadConfig) && dateDiff < 3600 * 4 * 1000 && !splash
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared when any activity is destroyed, so a pending show then does nothing.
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
            var callback = AdxFullScreenCallback(this)
            appOpenAd?.setFullScreenContentCallback(callback)
            val showTask = Runnable {
                currentActivity?.let { appOpenAd?.show(it) }
            }
            // The show runs 300 ms later on the main thread, on whatever activity is current at
            // that moment.
            Handler(Looper.getMainLooper()).postDelayed(showTask, 300)
            return
        } else {
            adUnitId?.let {
                // With a null callback, a reload only updates the stored ad and load time, or
                // clears adUnitId on failure.
                loadAd(it, null)
            }
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }
}
