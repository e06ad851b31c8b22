/*
 * Loads and shows an Ad Manager rewarded ad. load keeps the fallback listener and starts a request
 * whose RewardedLoadCallback fills rewardedAd. show attaches RewardedFullScreenCallback and passes
 * the reward listener to the SDK, and isLoaded reports whether rewardedAd is set.
 */
package ads

import android.app.Activity
import app.ads.RewardedAdListener
import app.ads.RewardedAdManager.UnitFallbackListener
import app.ads.core.AdInstance
import app.ads.core.AdLoadListener
import app.rewards.UserEarnedRewardListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

class AdManagerRewardedAd(private val adUnitId: String?) : AdInstance {

    internal var callback: AdLoadListener? = null
    internal var rewardedAd: RewardedAd? = null

    override fun load(activity: Activity, loadCallback: UnitFallbackListener): AdInstance {
        this.callback = loadCallback
        if (adUnitId != null) {
            RewardedAd.load(
                activity,
                adUnitId,
                AdRequest.Builder().build(),
                RewardedLoadCallback(this)
            )
        }
        return this
    }

    override fun show(
        activity: Activity,
        listener: RewardedAdListener,
        rewardListener: RewardedAdListener
    ) {
        // Without a unit id or a loaded ad, the caller gets an error message instead of a show.
        if (adUnitId == null || rewardedAd == null) {
            listener.onAdFailed("No reward ads in app pools")
            return
        } else {
            rewardedAd?.fullScreenContentCallback =  RewardedFullScreenCallback(listener)
            rewardedAd?.show(activity, UserEarnedRewardListener(rewardListener)
)
        }
    }

    /**
     * This is true from a successful load onward; in the code shown, only a failed load in
     * RewardedLoadCallback resets rewardedAd to null.
     */
    override fun isLoaded(): Boolean {
        return rewardedAd != null
    }
}
