/*
 * Relays an interstitial's full-screen events to the caller's AdShowListener, tagged with
 * AD_MANAGER.
 */
package ads

import app.ads.AdNetwork
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.core.AdShowListener

class InterstitialFullScreenCallback(
    private val listener: AdShowListener?,
    private val owner: AdManagerInterstitial
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        listener?.onDismissed(AdNetwork.AD_MANAGER)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        listener?.onFailedToShow(adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        listener?.onShown(AdNetwork.AD_MANAGER)

        // Clearing the owner's ad on show means a second show call without a new load goes
        // straight to onDismissed.
        owner.interstitialAd = null
    }
}
