package app.adloading

import android.app.Activity
import android.app.ProgressDialog
import app.ads.BannerAdManager
import app.ads.RewardedAdManager

/**
 * Runs when the rewarded load ends, loaded or not: closes the loading dialog and shows the ad,
 * whose [callback] hears the reward or the failure.
 */
class RewardedAdLoadCallback2(
    val dialog: ProgressDialog,
    val adManager: BannerAdManager,
    val activity: Activity,
    val callback: RewardedAdManager.RewardedAdCallback,
    val kind: Int
) : Runnable {
    override fun run() {
        // The dialog is closed before the ad is shown, whether the load succeeded or not.
        dialog.dismiss()
        adManager.showRewarded(activity, callback)
    }
}
