/*
 * Fills the timer spinner of PrankSoundDetailFragment using the spinner_text_item layout. In the
 * drop-down it marks the currently selected entry with a position-shaped background and a lighter
 * text color.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Timer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

class TimerSpinnerAdapter(
    val fragment: PrankSoundDetailFragment,
    context: Context,
    objects: List<Any>
) : ArrayAdapter<Any>(context, R.layout.spinner_text_item, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view = super.getDropDownView(position, convertView, parent)
        // A recycled row may carry the selected style: every row starts from the plain one.
        view.background = null
        (view as TextView).setTextColor(ResourcesCompat.getColor(fragment.resources, R.color.black, null))

        // The selection is read through binding!!, so the drop-down may only be built while the
        // fragment's view exists.
        if (position == fragment.binding!!.spinner.getSelectedItemPosition()) {
            val textView = view as TextView
            textView.setBackgroundResource(
                when (position) {
                    0 -> R.drawable.spinner_top_selected
                    Timer.getValues().size - 1-> R.drawable.spinner_bottom_selected
                    else -> R.drawable.spinner_selected
                }
            )
            textView.setTextColor(ResourcesCompat.getColor(fragment.resources, R.color.black_a40, null))
        }

        return view
    }
}
