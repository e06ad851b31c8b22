/*
 * Handles what happens after an ad under mConfigKey is shown, and clears the AdDisplayManager's
 * showing flag on every event. An error retries showAd with the same reward runnable. A reward
 * stamps lastShownTime and runs the runnable. A close drops the cached ad and reloads it.
 */
package app.ads

import android.app.Activity
import f6.AdShowListener

class RetryAdCallback(
    val mAdDisplayManager: AdDisplayManager,
    val mActivity: Activity,
    mRunnable: Runnable?,
    val mConfigKey:String
): AdShowListener {
    val onRewarded = mRunnable

    val showOnFailure = true
   override fun onError(message: String?) {
       mAdDisplayManager.isAdShowing = false
       mAdDisplayManager.showAd(mActivity, onRewarded)
    }

    override fun onRewarded(ad: AdNetwork?) {
        mAdDisplayManager.lastShownTime = System.currentTimeMillis()
        onRewarded?.run()
        mAdDisplayManager.isAdShowing = false
        // IronSource reloads here after the reward, and onClosed skips IronSource, so it is not
        // reloaded a second time on close.
        if (ad == AdNetwork.IRONSOURCE){
            mAdDisplayManager.loadAd(mActivity, mConfigKey, null)
        }
    }
    override fun onClosed(ad: AdNetwork?) {
        mAdDisplayManager.isAdShowing = false
        mAdDisplayManager.loadedAds.remove(mConfigKey)
        // load next ad only if show on failed is enabled
        if (showOnFailure && ad != AdNetwork.IRONSOURCE){
            mAdDisplayManager.loadAd(mActivity, mConfigKey, null)
        }
    }
}
