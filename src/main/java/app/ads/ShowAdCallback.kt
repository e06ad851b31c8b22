package app.ads

import android.app.Activity
import app.ads.core.AdShowListener

/**
 * Forwards each event to the optional listener, then updates the shared show state on the
 * InterstitialLoader.
 */
class ShowAdCallback(
    val mListener: AdShowListener?,
    val mAdDisplayManager: InterstitialLoader,
    val mActivity: Activity
):AdShowListener {
    override fun onFailedToShow(message: String) {
        mListener?.onFailedToShow(message)
        mAdDisplayManager.isShowing = false
    }

    override fun onDismissed(ad: AdNetwork) {
        mListener?.onDismissed(ad)
        mAdDisplayManager.isShowing = false
        mAdDisplayManager.lastShownTime = System.currentTimeMillis()
    }

    override fun onShown(ad: AdNetwork) {
        mListener?.onShown(ad)
        // isShowing is set to true once shown; the shown ad is dropped so loadInterstitial's key
        // can be loaded again.
        mAdDisplayManager.isShowing = true
        mAdDisplayManager.loadedAds.remove(mAdDisplayManager.backupKey)
        mAdDisplayManager.loadInterstitial(mActivity, mAdDisplayManager.backupKey, null)

    }
}
