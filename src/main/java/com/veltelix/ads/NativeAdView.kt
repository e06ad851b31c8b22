package com.veltelix.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * The app's native ad card (layout ads_native_view): every network's native ad and the promoted
 * app fill the same views. Several names lead to one view, as the ad classes call them.
 */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * This init must stay above the view properties: initializers run in order, and the lookups
     * need the inflated layout.
     */
    init {
        View.inflate(context, R.layout.ads_native_view, this)
    }

    val headlineView: TextView? = findViewById(R.id.ad_headline)
    /**
     * Each alias holds the same view object as the property above it.
     */
    val titleView: TextView? = headlineView
    val bodyView: TextView? = findViewById(R.id.ad_body)
    val descriptionView: TextView? = bodyView
    val callToActionView: TextView? = findViewById(R.id.ad_call_to_action)
    val installButton: TextView? = callToActionView
    val storeView: TextView? = findViewById(R.id.ad_store)
    val subtitleView: TextView? = storeView
    val starRatingView: RatingBar? = findViewById(R.id.ad_stars)
    val ratingBar: RatingBar? = starRatingView
    val iconView: ImageView? = findViewById(R.id.ad_icon)
    val mediaView: FrameLayout? = findViewById(R.id.media_view)
}
