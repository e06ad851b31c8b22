package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that reports every selection to one listener, even of the row already selected:
 * a pick in the drop-down with fromUser true, [setSelectionChange] with fromUser false.
 */
class DefaultSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    fun interface OnSelectionListener {
        fun handleTimerSelection(position: Int, fromUser: Boolean)
    }

    private var listener: OnSelectionListener? = null

    fun setSelectionChangeListener(listener: OnSelectionListener) {
        this.listener = listener
    }

    fun setSelectionChange(position: Int) {
        // The two-argument super call skips the override below, so the listener is called once,
        // with fromUser false.
        super.setSelection(position, false)
        listener?.handleTimerSelection(position, false)
    }

    // The drop-down calls this when the user picks a row.
    override fun setSelection(position: Int) {
        // super runs first, so the listener sees the new selection already set.
        super.setSelection(position)
        listener?.handleTimerSelection(position, true)
    }
}
