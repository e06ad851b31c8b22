/*
 * Writes the SDK's rewarded load result into the owning AdManagerRewardedAd, which makes isLoaded
 * true or false. It then reports success, or the error message, to the stored callback.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(private val owner: AdManagerRewardedAd) :
    RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.rewardedAd = null
        owner.callback?.onAdFailedToLoad(loadAdError.message)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        owner.rewardedAd = rewardedAd
        owner.callback?.onAdLoaded(owner)

    }
}
