/*
 * Wraps a caller's rewarded callback. Once the ad is shown it is removed from the cache under
 * "rewarded", and because showAfterClose is true a new load starts with no listener. Ready and
 * failure events go to the caller.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem

class RewardedAdListener(
    val listener: RewardedAdManager.RewardedAdCallback?,
    val cache: RewardedAdManager,
    val activity: Activity
) : RewardedAdManager.RewardedAdCallback() {

    val placement = "rewarded"
    val showAfterClose = true

    override fun onAdShown() {
        cache.loadedAds.remove(placement)
        if (showAfterClose) {
            cache.loadAd(activity, placement, null)
        }
    }

    override fun onAdReady(ad: RewardItem?) {
        listener?.onAdReady(ad)
    }

    override fun onAdFailed(message: String?) {

        listener?.onAdFailed(message)
    }
}
