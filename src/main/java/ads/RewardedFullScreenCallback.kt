/*
 * Maps a rewarded ad's full-screen events onto the caller's RewardedAdEventCallback. Dismissal
 * calls showAd, a show failure passes on the SDK message, and a successful show calls onAdShown.
 */
package ads

import app.ads.RewardedAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.core.RewardedAdEventCallback

class RewardedFullScreenCallback(
    listener: RewardedAdListener?
) : FullScreenContentCallback() {

    private val callback: RewardedAdEventCallback? = listener

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        callback?.showAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        callback?.onError(adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        callback?.onAdShown()

    }
}
