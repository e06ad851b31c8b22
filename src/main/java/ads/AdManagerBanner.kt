/*
 * Builds an Ad Manager banner view sized to the screen width and starts loading it at once, with
 * BannerAdListener reporting the outcome. With no ad unit id, no view is created and null is
 * returned.
 */
package ads

import android.app.Activity
import android.view.View
import app.ads.admob.AdRequestBuilder
import app.ads.core.BannerAdFactory
import app.ads.core.BannerLoadListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

class AdManagerBanner(private val adUnitId: String?) : BannerAdFactory {

    override fun createView(
        activity: Activity,
        callback: BannerLoadListener,

        collapseDirection: String?
    ): View? {
        return if (adUnitId == null) null
        else {
            AdManagerAdView(activity).apply {
                // The width is converted from pixels to dp, for example 1080 px at density 2.75
                // gives 392 dp. If no adaptive size comes back, the standard banner size is used.
                setAdSizes(
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        activity,
                        (activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density).toInt()
                    ) ?: AdSize.BANNER
                )
                adUnitId = this@AdManagerBanner.adUnitId
                adListener = BannerAdListener(callback, this@AdManagerBanner)
                loadAd(AdRequestBuilder().build())
            }
        }
    }
}
