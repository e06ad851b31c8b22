/*
 * Turns each child of the given group tagged "rate" into a star button and starts their animations
 * 100 ms apart. It reports the tapped position, counted from 1, to its listener.
 */
package com.bg.common.rate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brarelia.pet.been.together.choose.dog.cat.R
import tasks.StarItemRunnable

class StarRatingClickHandler(viewGroup: ViewGroup) : View.OnClickListener {

    @JvmField
    var listener: OnStarRateListener? = null

    @JvmField
    val items = ArrayList<View>()

    interface OnStarRateListener {
        fun onRate(rating: Int)
    }

    init {
        var delayMs = 0
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            if ("rate" == child.tag) {
                if (child is ImageView) {
                    child.setImageResource(R.drawable.bg_start_selector)
                }
                // Ids count tagged children only, so untagged children are skipped and onClick can
                // use the id directly as an index into items.
                child.id = this.items.size
                child.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                child.isSelected = false
                child.setOnClickListener(this)
                this.items.add(child)
                child.postDelayed(StarItemRunnable(child), delayMs.toLong())
                delayMs += 100
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        for (i in 0 until this.items.size) {
            this.items[i].clearAnimation()
            // Selects every star up to and including the clicked one, so clicking the third star
            // (id 2) lights stars 0 to 2 and reports 3.
            this.items[i].isSelected = i <= id
        }
        this.listener?.onRate(id + 1)
    }
}
