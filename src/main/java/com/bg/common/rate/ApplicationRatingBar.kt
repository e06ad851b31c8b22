/*
 * Inflates star_group into this container and attaches a StarRatingClickHandler to its
 * llCustomRating group; each tapped rating is stored as a float, then its integer value goes to
 * onRateListener if one is set.
 */
package com.bg.common.rate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brarelia.pet.been.together.choose.dog.cat.R

class ApplicationRatingBar(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0, 0), StarRatingClickHandler.OnStarRateListener {

    var onRateListener: ((Int) -> Unit)? = null
    var rating: Float = 0f

    init {
        View.inflate(context, R.layout.star_group, this)
        StarRatingClickHandler(findViewById<ViewGroup>(R.id.llCustomRating)).listener = this
    }

    override fun onRate(rating: Int) {
        this.rating = rating.toFloat()
        this.onRateListener?.invoke(rating)
    }
}
