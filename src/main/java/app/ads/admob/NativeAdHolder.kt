/*
 * Loads one native ad and binds it into the app's NativeAdView layout. load builds an AdLoader
 * that gets NativeLoadListener for the ad and NativeAdListener for failure and paid events.
 * populateView copies the stored nativeAd's assets into the layout's text, rating and icon views.
 * It registers those views with the SDK's NativeAdView and then calls setNativeAd. populateView
 * does nothing unless nativeAd has been set.
 */
package app.ads.admob

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.core.NativeAdFactory
import app.ads.core.NativeAdLoadResult
import com.veltelix.ads.NativeAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.android.gms.ads.nativead.NativeAdView as GmsNativeAdView

class NativeAdHolder(val adUnitId: String?) : NativeAdFactory {

    var nativeAd: NativeAd? = null

    override fun populateView(nativeAdView: NativeAdView) {
        // Any exception during binding, such as a failed TextView cast, is printed and swallowed,
        // which can leave the view partly filled.
        try {
            if (adUnitId != null && nativeAd != null) {
                val nativeAd: NativeAd = nativeAd!!

                var store = nativeAd.store
                val advertiser = nativeAd.advertiser
                val headline = nativeAd.headline
                val body = nativeAd.body
                val cta = nativeAd.callToAction
                val starRating = nativeAd.starRating
                val icon = nativeAd.icon
                val extras = nativeAd.extras

                // Set the media view.
                val adView = nativeAdView.findViewById<GmsNativeAdView>(R.id.native_ad_view)
                // If native_ad_view is missing from the layout, the first assignment below throws
                // and the catch ends binding.
                val mediaView = nativeAdView.findViewById<MediaView>(R.id.media_view)
                adView.callToActionView = nativeAdView.callToActionView
                adView.headlineView = nativeAdView.headlineView
                adView.mediaView = mediaView
                if (nativeAdView.storeView != null) {
                    nativeAdView.storeView!!.visibility = TextView.VISIBLE
                }

                // App install ads show the store, others the advertiser.
                val isInstallApp =
                    !TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(advertiser)
                if (isInstallApp) {
                    adView.storeView = nativeAdView.storeView
                } else if (!TextUtils.isEmpty(advertiser)) {
                    adView.advertiserView = nativeAdView.storeView
                    store = advertiser
                } else {
                    store = ""
                }
                if (nativeAdView.headlineView != null) {
                    (nativeAdView.headlineView as TextView).text = headline
                }
                if (nativeAdView.callToActionView != null) {
                    (nativeAdView.callToActionView as TextView).text = cta
                }
                // A positive rating hides the store line and shows the rating bar, capped at 5,
                // which is registered as the SDK's star rating view. Otherwise the store line
                // shows the text chosen above and the bar is hidden.
                if (starRating != null && starRating > 0) {
                    if (nativeAdView.storeView != null) {
                        nativeAdView.storeView!!.visibility = TextView.GONE
                    }
                    if (nativeAdView.starRatingView != null) {
                        nativeAdView.starRatingView!!.visibility = RatingBar.VISIBLE
                    }
                    if (nativeAdView.starRatingView != null) {
                        (nativeAdView.starRatingView as RatingBar).max = 5
                    }
                    if (nativeAdView.starRatingView != null) {
                        val ratingBar = nativeAdView.starRatingView as RatingBar
                        adView.starRatingView = ratingBar
                    }
                } else {
                    if (nativeAdView.storeView != null) {
                        nativeAdView.storeView!!.text = store
                    }
                    if (nativeAdView.storeView != null) {
                        nativeAdView.storeView!!.visibility = TextView.VISIBLE
                    }
                    if (nativeAdView.starRatingView != null) {
                        nativeAdView.starRatingView!!.visibility = RatingBar.GONE
                    }
                }
                if (icon != null) {
                    if (nativeAdView.iconView != null) {
                        nativeAdView.iconView!!.visibility = ImageView.VISIBLE
                    }
                    if (nativeAdView.iconView != null) {
                        (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
                    }
                } else {
                    if (nativeAdView.iconView != null) {
                        // INVISIBLE rather than GONE keeps the icon's space, so the layout does
                        // not shift.
                        nativeAdView.iconView!!.visibility = ImageView.INVISIBLE
                    }
                }
                if (nativeAdView.bodyView != null) {
                    (nativeAdView.bodyView as TextView).text = body
                    adView.bodyView = nativeAdView.bodyView
                }
                // Called last, after the asset views have been registered on adView.
                adView.setNativeAd(nativeAd)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load(context: Context, callback: NativeAdLoadResult)
: NativeAdFactory {
        val adUnitId = adUnitId
        // A null unit id means no load, so the callback is never called.
        if (adUnitId == null) return this
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeLoadListener(this, callback))
            .withAdListener(NativeAdListener(this, callback))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(3)
                    .build()
            )
            .build().loadAd(
                AdRequestBuilder().build()
            )
        // Returns at once; the result comes later through the two listeners.
        return this
    }

}
