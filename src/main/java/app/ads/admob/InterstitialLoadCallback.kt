/*
 * Completes an interstitial load started by InterstitialAdHolder. It writes the loaded ad, or null
 * on failure, into the holder and notifies the holder's loadListener. On success it also attaches
 * a paid-event listener.
 */
package app.ads.admob

import android.util.Log
import app.ads.AdSettings
import app.revenue.PaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val holder: InterstitialAdHolder) :
    InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        log("onAdsFailed $this - ${holder.adUnitId}")
        // Cleared so that a later show reports dismissed instead of showing an older ad.
        holder.interstitialAd = null
        holder.loadListener?.let {
            it.onFailed()
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        log("onAdsLoaded $this ${holder.adUnitId}")
        holder.interstitialAd = interstitialAd
        interstitialAd.onPaidEventListener = PaidEventListener(interstitialAd)
        holder.loadListener?.onLoaded(holder)

    }
}

// Debug logging, only when enabled in the ad settings.
private inline fun log(message: String) {
    // Needs AdSettings.config set first, or the !! throws.
    if (AdSettings.config!!.logEnabled) {
        Log.d("AdmobInterstitial", message)
    }
}
