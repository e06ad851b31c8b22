/*
 * Holds one interstitial ad unit. load starts an SDK load, and InterstitialLoadCallback fills
 * interstitialAd and reports to loadListener. show installs a callback that forwards dismiss,
 * show-failure and shown events to the stored AdShowListener, then displays the ad. The ad is
 * dropped once shown, so each loaded ad appears once and another load is needed before the next
 * show.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import app.ads.AdNetwork
import app.ads.AdSettings
import app.ads.core.AdShowListener
import app.ads.core.InterstitialAdFactory
import app.ads.core.InterstitialLoadResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdHolder(val adUnitId: String?): InterstitialAdFactory {

    var loadListener: InterstitialLoadResult? = null
    var interstitialAd: InterstitialAd? = null

    var showListener: AdShowListener? = null

    override fun load(activity: Activity, callback: InterstitialLoadResult): InterstitialAdFactory {
        log("Load ads $this $adUnitId")
        loadListener = callback
        // With a null unit id no request is made, and the callback is never called.
        if (adUnitId != null) {
            InterstitialAd.load(activity, adUnitId, AdRequestBuilder().build(), InterstitialLoadCallback(this))
        }
        return this
    }

    override fun show(activity: Activity, listener: AdShowListener) {
        // With nothing loaded, the caller is told the ad was dismissed, so it goes on as if the ad
        // had closed.
        if (adUnitId == null || interstitialAd == null) {
            listener.onDismissed(AdNetwork.ADMOB)
            return
        }
        // Kept in a field because the anonymous callback below reads it when SDK events arrive.
        this.showListener = listener

        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Inside this callback, $this is the anonymous callback object, not the holder.
                log("onAdDismissedFullScreenContent $this $adUnitId")
                super.onAdDismissedFullScreenContent()
                showListener?.onDismissed(AdNetwork.ADMOB)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                log("onAdFailedToShowFullScreenContent $this $adUnitId")
                showListener?.onFailedToShow(adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                log("onAdShowedFullScreenContent $this $adUnitId")
                showListener?.onShown(AdNetwork.ADMOB)

                // Cleared once shown; a later show then reports dismissed until a new load
                // succeeds.
                interstitialAd = null
            }
        }
        // Shown once the callback is set, so events that fire during show reach it.
        interstitialAd!!.show(activity)
    }
}

// Debug logging, only when enabled in the ad settings.
private inline fun log(message: String) {
    // AdSettings.config must be set before any log call, or the !! throws a NullPointerException.
    if (AdSettings.config!!.logEnabled) {
        Log.d("AdmobInterstitial", message)
    }
}
