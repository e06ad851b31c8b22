package ads

import androidx.fragment.app.FragmentActivity
import app.ads.BannerAdManager
import callbacks.ContinueCallback

/**
 * The splash step after the ad config: with the full splash, the "full_splash" interstitial is
 * shown and the continue task runs when it closes (at once when none is shown); else it runs at
 * once.
 */
class SplashAdRequest(
    val shouldShowFull: Boolean,
    val activity: FragmentActivity,
    val continueTask: ContinueCallback
) : Runnable {
    override fun run() {
        if (shouldShowFull) {
            // Throws if BannerAdManager has no instance; continueTask is handed over and runs when
            // the interstitial closes.
            BannerAdManager.instance!!.showInterstitial(activity, "full_splash", continueTask)
        } else {
            continueTask.run()
        }
    }
}
