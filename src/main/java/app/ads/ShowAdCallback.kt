package app.ads

import android.app.Activity
import f6.AdShowListener

/**
 * Forwards each event to the optional listener, then updates the shared show state on the
 * AdDisplayManager.
 */
class ShowAdCallback(
    val mListener: AdShowListener?,
    val mAdDisplayManager: AdDisplayManager,
    val mActivity: Activity
):AdShowListener {
    override fun onError(message: String?) {
        mListener?.onError(message)
        mAdDisplayManager.isAdShowing = false
    }

    override fun onRewarded(ad: AdNetwork?) {
        mListener?.onRewarded(ad)
        mAdDisplayManager.isAdShowing = false
        mAdDisplayManager.lastShownTime = System.currentTimeMillis()
    }

    override fun onClosed(ad: AdNetwork?) {
        mListener?.onClosed(ad)
        // isAdShowing is set back to true after close; the closed ad is dropped so loadAd's key
        // can be loaded again.
        mAdDisplayManager.isAdShowing = true
        mAdDisplayManager.loadedAds.remove(mAdDisplayManager.currentConfigKey)
        mAdDisplayManager.loadAd(mActivity, mAdDisplayManager.currentConfigKey, null)
    }
}
