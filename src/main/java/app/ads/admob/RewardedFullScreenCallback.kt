package app.ads.admob

import app.ads.RewardedAdListener
import app.ads.core.RewardedAdEventCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Forwards show, dismiss and show-failure events. The listener is held as a nullable
 * RewardedAdEventCallback, and each call is skipped when it is null.
 */
class RewardedFullScreenCallback(listener: RewardedAdListener) : FullScreenContentCallback() {
    private val listener: RewardedAdEventCallback?

    init {
        this.listener = listener
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        if (listener != null) {
            listener.showAd()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        if (listener != null) {
            listener.onError(adError.message)

        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        if (listener != null) {
            listener.onAdShown()
        }
    }
}
