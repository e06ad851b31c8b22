package app.ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ads.BannerAdManager
import app.ads.FallbackCallback
import com.veltelix.ads.NativeAdView

/**
 * Loads the native ad of [placement] and shows it in [layout]; with no ad the layout is hidden.
 */
fun Activity.showNative(placement: String, layout: FrameLayout) {
    val loader = BannerAdManager.getInstance(this).nativeAdLoader.value
    loader.loadNative(this, placement, FallbackCallback {
        // The ad is looked up by placement in the loader's map; no entry hides the layout.
        val nativeAd = loader.nativeAds[placement]
        if (nativeAd == null) {
            layout.visibility = View.GONE
        } else {
            val view = NativeAdView(this)
            nativeAd.populateView(view)
            // Old views are cleared so a repeated call replaces the ad instead of stacking views.
            layout.removeAllViews()
            layout.addView(view)
            layout.visibility = View.VISIBLE
        }
    })
}
