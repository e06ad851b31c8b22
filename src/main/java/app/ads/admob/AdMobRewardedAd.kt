/*
 * Wraps one rewarded ad unit. load starts an SDK load whose RewardedLoadCallback stores the result
 * in rewardedAd and reports it to loadListener. show then attaches a full-screen callback and
 * displays that ad, sending reward events to a separate listener. isLoaded is true only after a
 * successful load.
 */
package app.ads.admob

import android.app.Activity
import app.ads.RewardedAdListener
import app.ads.RewardedAdManager.UnitFallbackListener
import app.ads.core.AdInstance
import app.ads.core.AdLoadListener
import app.rewards.UserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd

class AdMobRewardedAd(val adUnitId: String?) : AdInstance {

    var loadListener: AdLoadListener? = null
    var rewardedAd: RewardedAd? = null

    override fun load(activity: Activity, listener: UnitFallbackListener): AdInstance {
        loadListener = listener
        // With a null unit id no request is made, so the listener is never called back.
        if (adUnitId != null) {
            RewardedAd.load(activity, adUnitId, AdRequestBuilder().build(), RewardedLoadCallback(this))
        }
        return this
    }

    /**
     * Show events go to listener, rewards to rewardListener. With nothing loaded, only
     * onError is called.
     */
    override fun show(activity: Activity, listener: RewardedAdListener, rewardListener: RewardedAdListener) {
        if (adUnitId == null || rewardedAd == null) {
            listener.onError("No ads in ads pool")
            return
        }
        rewardedAd!!.fullScreenContentCallback = RewardedFullScreenCallback(listener)
        rewardedAd?.show(activity, UserEarnedRewardListener(rewardListener))
    }

    override fun isLoaded(): Boolean {
        return rewardedAd != null
    }
}
