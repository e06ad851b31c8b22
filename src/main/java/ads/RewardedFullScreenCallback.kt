package ads

import app.ads.RewardedAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import contracts.RewardedShowCallback

/**
 * Maps full-screen events to the show callback. Rewards reach the separate listener passed to
 * show(), not this one.
 */
class RewardedFullScreenCallback(
    listener: RewardedAdListener?
) : FullScreenContentCallback() {

    private val callback: RewardedShowCallback? = listener

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        callback?.onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        callback?.onShowFailed(adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        callback?.onShown()
    }
}
