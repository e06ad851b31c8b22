package app.listeners

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to fragment.updateTimerText(Long, Long).
 */
class UpdateTimerTextFunction(fragment: PrankSoundDetailFragment) : FunctionReference(2, fragment, PrankSoundDetailFragment::class.java, "updateTimerText", "updateTimerText(JJ)V", 0), (Long, Long) -> Unit {
    override fun invoke(p1: Long, p2: Long) {
        val fragment = this.receiver as PrankSoundDetailFragment
        // Playback is blocked while the countdown runs. The title turns red and shows both values
        // through title_format_timer.
        fragment.canPlay = false
        fragment.binding?.toolbar?.toolbarTitle?.setTextColor(fragment.resources.getColor(R.color.red, null))
        fragment.binding?.toolbar?.toolbarTitle?.setText(fragment.context?.getString(R.string.title_format_timer, p1, p2))
    }
}
