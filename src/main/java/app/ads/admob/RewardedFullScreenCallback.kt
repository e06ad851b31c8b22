package app.ads.admob

import app.ads.RewardedAdListener
import app.ads.api.RewardedShowListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Forwards show, dismiss and show-failure events. The listener is held as a nullable
 * RewardedShowListener, and each call is skipped when it is null.
 */
class RewardedFullScreenCallback(listener: RewardedAdListener) : FullScreenContentCallback() {
    private val listener: RewardedShowListener?

    init {
        this.listener = listener
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        if (listener != null) {
            listener.onAdDismissed()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        if (listener != null) {
            listener.onAdFailed(adError.message)
        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        if (listener != null) {
            listener.onAdShown()
        }
    }
}
