/*
 * Receives the SDK's interstitial load result, stores the ad on the owning AdManagerInterstitial
 * and then notifies the callback that load saved there.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterstitialLoadCallback(private val owner: AdManagerInterstitial) :
    AdManagerInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The ad is cleared before notifying, so a later show treats the failure as nothing
        // loaded.
        owner.interstitialAd = null
        owner.callback?.onFailed()

    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        owner.interstitialAd = interstitialAd
        owner.callback?.onLoaded(owner)
    }
}
