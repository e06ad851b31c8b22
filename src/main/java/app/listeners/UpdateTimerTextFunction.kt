/*
 * Keeps canPlay false for the whole countdown and turns the toolbar title red;
 * OnTimerFinishedFunction sets both back when the countdown ends.
 */
package app.listeners

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * Each tick of the delay countdown: shows the minutes and seconds left.
 */
class UpdateTimerTextFunction(val fragment: PrankSoundDetailFragment) : (Long, Long) -> Unit {
    override fun invoke(minutes: Long, seconds: Long) {
        fragment.canPlay = false
        fragment.binding?.toolbar?.toolbarTitle?.setTextColor(fragment.resources.getColor(R.color.red, null))
        // The two values fill title_format_timer in order, minutes then seconds. When the fragment
        // has no context, setText receives null.
        fragment.binding?.toolbar?.toolbarTitle?.setText(fragment.context?.getString(R.string.title_format_timer, minutes, seconds))
    }
}
