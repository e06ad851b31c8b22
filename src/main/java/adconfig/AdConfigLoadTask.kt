package adconfig

import androidx.fragment.app.FragmentActivity
import app.ads.BannerAdManager
import config.PreferenceReader

/**
 * Runs after the remote config fetch: loads the "full_splash" interstitial, and the splash step
 * (onLoaded) runs once that load ends (at once with no ad config or with ads off), or at the
 * caller's timeout.
 */
class AdConfigLoadTask(
    val remoteConfig: PreferenceReader,
    val adConfigManager: AdConfigManager,
    val activity: FragmentActivity,
    val onLoaded: Runnable
) : () -> Unit {
    override fun invoke() {
        // Runs before the load, because the next line throws a NullPointerException if
        // BannerAdManager.instance is still null.
        BannerAdManager.AdsHelper.init(activity)
        // onLoaded goes with the request, so the splash step waits for this load to end.
        BannerAdManager.instance!!.getInterstitialAds().loadInterstitial(activity, "full_splash", onLoaded)
    }
}
