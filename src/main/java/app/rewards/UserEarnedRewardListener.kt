package app.rewards

import app.ads.core.RewardedAdEventCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Hands the earned reward to the callback, which delivers it when the ad is dismissed.
 */
class UserEarnedRewardListener(private val listener: RewardedAdEventCallback) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // This only hands the item over; nothing is delivered from this method.
        listener.setAd(rewardItem)
    }
}
