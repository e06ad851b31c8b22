package com.bg.common.rate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brarelia.pet.been.together.choose.dog.cat.R
import tasks.EmojiItemRunnable

class EmojiStarsClickHandler(viewGroup: ViewGroup) : View.OnClickListener {

    @JvmField
    var listener: OnEmojiRateListener? = null

    @JvmField
    val items = ArrayList<View>()

    interface OnEmojiRateListener {
        fun onRate(i: Int)
    }

    init {
        var i = 0
        for (i2 in 0 until viewGroup.childCount) {
            val childAt = viewGroup.getChildAt(i2)
            if ("rate" == childAt.tag) {
                if (childAt is ImageView) {
                    childAt.setBackgroundResource(R.drawable.bg_emoji_item)
                }
                // Each "rate" child's id is overwritten with its index in items, so onClick can
                // map the view id back to a position.
                childAt.id = this.items.size
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
                childAt.setLayerType(1, null)
                childAt.isSelected = false
                childAt.setOnClickListener(this)
                this.items.add(childAt)
                // Entry animations are staggered 100 ms apart: 0, 100, 200 and so on.
                childAt.postDelayed(EmojiItemRunnable(childAt), i.toLong())
                i += 100
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        for (i in 0 until this.items.size) {
            this.items[i].clearAnimation()
            // Only the clicked emoji stays selected; the reported rating is its index plus one.
            this.items[i].isSelected = i == id
        }
        this.listener?.onRate(id + 1)
    }
}
