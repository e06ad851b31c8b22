/*
 * Loads and shows an Ad Manager interstitial. load stores the caller's result callback and starts
 * the request, and InterstitialLoadCallback writes the loaded ad into interstitialAd before
 * reporting back. show then attaches InterstitialFullScreenCallback, which clears interstitialAd
 * once the ad is shown, so a new load is needed before the next show.
 */
package ads

import android.app.Activity
import app.ads.AdNetwork
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import app.ads.core.AdShowListener
import app.ads.core.InterstitialAdFactory
import app.ads.core.InterstitialLoadResult

class AdManagerInterstitial(private val adUnitId: String?) : InterstitialAdFactory {

    internal var callback: InterstitialLoadResult? = null
    internal var interstitialAd: AdManagerInterstitialAd? = null

    override fun load(activity: Activity, loadCallback: InterstitialLoadResult): InterstitialAdFactory {
        this.callback = loadCallback
        if (adUnitId != null) {
            AdManagerInterstitialAd.load(
                activity,
                adUnitId,
                AdManagerAdRequest.Builder().build(),
                InterstitialLoadCallback(this)
            )
        }
        return this
    }

    override fun show(activity: Activity, listener: AdShowListener) {
        // With no unit id or nothing loaded, the listener is told the ad was dismissed, so callers
        // carry on as after a normal close.
        if (adUnitId == null || interstitialAd == null) {
            listener.onDismissed(AdNetwork.AD_MANAGER)

            return
        }
        // The callback is set first, so events that fire during show reach it.
        interstitialAd?.fullScreenContentCallback =
            InterstitialFullScreenCallback(listener, this@AdManagerInterstitial)
        interstitialAd?.show(activity)
    }
}
