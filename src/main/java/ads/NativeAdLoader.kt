/*
 * Loads an Ad Manager native ad and binds it into a NativeAdView layout. load builds an AdLoader
 * whose NativeAdLoadedListener receives this object, the callback and the context, with
 * NativeAdListener handling failures. populateView then reads nativeAd and fills the layout's
 * headline, call-to-action, subtitle or rating, icon and body views. It registers these on the
 * SDK's NativeAdView before attaching the ad.
 */
package ads

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.admob.AdRequestBuilder
import app.ads.core.NativeAdFactory
import app.ads.core.NativeAdLoadResult
import com.veltelix.ads.NativeAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brarelia.pet.been.together.choose.dog.cat.R

class AdManagerNativeAd(private val adUnitId: String?) : NativeAdFactory {

    var nativeAd: NativeAd? = null

    override fun load(
        context: Context,
        callback: NativeAdLoadResult

    ): NativeAdFactory {
        // With no unit id, nothing is requested and no callback is ever invoked.
        if (adUnitId == null) return this
        else {
            val builder = AdLoader.Builder(context, adUnitId)
            builder
                .forNativeAd(NativeAdLoadedListener(this, callback, context))
                .withAdListener(NativeAdListener(callback))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
                .loadAd(AdRequestBuilder().build())
        }
        return this
    }

    override fun populateView(view: NativeAdView) {
        try {
            if (adUnitId == null || nativeAd == null) return
            val store: String? = nativeAd?.store
            val advertiser: String? = nativeAd?.advertiser
            val headline: String? = nativeAd?.headline
            val body: String? = nativeAd?.body
            val cta: String? = nativeAd?.callToAction
            val starRating: Double? = nativeAd?.starRating

            val icon: NativeAd.Image? =
                nativeAd?.icon

            // The layout must contain the SDK view native_ad_view and a media_view; if either is
            // missing, the non-null assignment throws and the catch below handles it.
            val adView: com.google.android.gms.ads.nativead.NativeAdView = view.findViewById(R.id.native_ad_view)
            val mediaView: MediaView = view.findViewById(R.id.media_view)

            adView.callToActionView = view.callToActionView
            adView.headlineView = view.headlineView
            adView.mediaView = mediaView
            view.subtitleView?.visibility = View.VISIBLE

            // The store name is shown only when there is no advertiser
            val storeIsValid = !TextUtils.isEmpty(nativeAd!!.store)
            val advertiserIsValid = !TextUtils.isEmpty(nativeAd!!.advertiser)
            val useStore = storeIsValid && !advertiserIsValid

            val defaultStore = store ?: ""
            val defaultAdvertiser = advertiser ?: ""
            var bodyInfo = ""
            // The subtitle is registered as the SDK's store or advertiser view to match its text.
            // For example, a store name with an empty advertiser gives the store, any non-empty
            // advertiser wins, and with both empty the subtitle text stays blank.
            if (useStore) {
                bodyInfo = defaultStore
                adView.storeView = view.subtitleView
            } else if (!TextUtils.isEmpty(advertiser)) {
                bodyInfo = defaultAdvertiser
                adView.advertiserView = view.subtitleView
            }
            view.headlineView?.text = headline
            view.callToActionView?.text = cta

            // A positive star rating replaces the subtitle with a rating bar whose max is 5, so
            // 4.5 shows four and a half stars. Otherwise the subtitle shows the store or
            // advertiser text and the bar is hidden.
            if (starRating != null && starRating > 0) {
                view.subtitleView?.visibility = View.GONE
                view.ratingBar?.visibility = View.VISIBLE
                view.ratingBar?.max = 5
                view.ratingBar?.rating = starRating.toFloat()
                if (view.ratingBar != null) {
                    adView.starRatingView = view.ratingBar
                }
            } else {
                view.subtitleView?.text = bodyInfo
                view.subtitleView?.visibility = View.VISIBLE
                view.ratingBar?.visibility = View.GONE
            }

            if (icon != null) {
                view.iconView?.visibility = View.VISIBLE
                view.iconView?.setImageDrawable(icon.drawable)
            } else {
                view.iconView?.visibility = View.GONE
            }

            // Body text is set and registered only when the layout has a body view.
            if (view.bodyView != null) {
                view.bodyView?.text = body
                adView.bodyView = view.bodyView
            }
            if (nativeAd == null) return
            adView.setNativeAd(nativeAd)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
