/*
 * Builds an AdMob banner view and starts its load, returning the view before the load finishes.
 * The outcome arrives later through BannerAdListener, which reports to the given
 * BannerLoadListener. The size is the fixed one if given; otherwise it is an anchored adaptive
 * size for the screen width, then the standard banner.
 */
package app.ads.admob

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ads.core.BannerAdFactory
import app.ads.core.BannerLoadListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdmobBanner(
    private val adSize: AdSize?,
    private val adUnitId: String?,
) : BannerAdFactory {

    override fun createView(
        activity: Activity,
        loadCallback: BannerLoadListener,

        collapseDirection: String?,
    ): View? {
        // Stays null when adUnitId is null, so the caller gets no view and loadCallback is never
        // called.
        var adView: AdView? = null
        if (adUnitId != null) {
            adView = AdView(activity)
            var adSize = adSize
            if (adSize == null) {
                val display = activity.resources.displayMetrics
                // Adaptive sizing wants the width in dp: 1080 px at density 2.625 gives 411.
                val adWidth = (display.widthPixels / display.density).toInt()
                adSize =
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
                if (adSize == null) {
                    adSize = AdSize.BANNER
                }
            }
            adView.setAdSize(adSize)
            adView.adUnitId = adUnitId
            adView.adListener = BannerAdListener(loadCallback, adView, this)
            var adRequest: AdRequest
            // The direction is passed as the "collapsible" network extra for the AdMob adapter,
            // which asks for a collapsible banner.
            if (collapseDirection != null) {
                val extras = Bundle()
                extras.putString("collapsible", collapseDirection)
                adRequest = AdRequestBuilder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            } else {
                adRequest = AdRequestBuilder().build()
            }
            adView.loadAd(adRequest)
        }
        return adView
    }

}
