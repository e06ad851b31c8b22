/*
 * Completes a load started by AdMobRewardedAd. It stores the loaded ad, or null on failure, in the
 * holder, which isLoaded and show read. On success it attaches a paid-event listener. Either way
 * it reports the outcome to the holder's loadListener.
 */
package app.ads.admob

import app.revenue.PaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val holder: AdMobRewardedAd
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        holder.rewardedAd = null
        holder.loadListener?.onAdFailedToLoad(loadAdError.message)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        holder.rewardedAd = rewardedAd
        rewardedAd.onPaidEventListener = PaidEventListener(rewardedAd)

        holder.loadListener?.onAdLoaded(holder)
    }
}
