/*
 * Turns each child of the given group tagged "rate" into a single-choice emoji button and starts
 * their animations 100 ms apart. It reports the chosen position, counted from 1, to its listener.
 */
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
        fun onRate(rating: Int)
    }

    init {
        var delayMs = 0
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            if ("rate" == child.tag) {
                if (child is ImageView) {
                    child.setBackgroundResource(R.drawable.bg_emoji_item)
                }
                // Ids count tagged children only, so untagged children are skipped and onClick can
                // use the id directly as an index into items.
                child.id = this.items.size
                child.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                child.isSelected = false
                child.setOnClickListener(this)
                this.items.add(child)
                child.postDelayed(EmojiItemRunnable(child), delayMs.toLong())
                delayMs += 100
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        for (i in 0 until this.items.size) {
            this.items[i].clearAnimation()
            // Only the clicked item stays selected; clicking the third item (id 2) deselects all
            // others and reports a rating of 3.
            this.items[i].isSelected = i == id
        }
        this.listener?.onRate(id + 1)
    }
}
