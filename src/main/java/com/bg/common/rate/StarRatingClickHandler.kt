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
        fun onRate(i: Int)
    }

    init {
        var i = 0
        for (i2 in 0 until viewGroup.childCount) {
            val childAt = viewGroup.getChildAt(i2)
            if ("rate" == childAt.tag) {
                if (childAt is ImageView) {
                    childAt.setImageResource(R.drawable.bg_start_selector)
                }
                // Ids are overwritten with the index in items, so onClick relies on ids matching
                // positions.
                childAt.id = this.items.size
                childAt.setLayerType(1, null)
                childAt.isSelected = false
                childAt.setOnClickListener(this)
                this.items.add(childAt)
                // Entry animations are staggered 100 ms apart: 0, 100, 200 and so on.
                childAt.postDelayed(StarItemRunnable(childAt), i.toLong())
                i += 100
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        for (i in 0 until this.items.size) {
            this.items[i].clearAnimation()
            // Fills every star up to the clicked one, e.g. clicking id 2 selects stars 0 to 2 and
            // reports 3.
            this.items[i].isSelected = i <= id
        }
        this.listener?.onRate(id + 1)
    }
}
