package app.listeners

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to fragment.onTimerFinished(). It reverses the state set by
 * UpdateTimerTextFunction.
 */
class OnTimerFinishedFunction(fragment: PrankSoundDetailFragment) : FunctionReference(0, fragment, PrankSoundDetailFragment::class.java, "onTimerFinished", "onTimerFinished()V", 0), () -> Unit {
    override fun invoke() {
        val fragment = this.receiver as PrankSoundDetailFragment
            with(fragment) {
                showOnLockScreen = false
                canPlay = true
                // The spinner resets to row 0 and the title shows the selected sound, falling back
                // to the one from args. Then playback starts, followed by the timer.
                binding?.spinner?.setSelectionChange(0)
                binding?.toolbar?.toolbarTitle?.setTextColor(resources.getColor(R.color.black, null))
                binding?.toolbar?.toolbarTitle?.setText(selectedSound?.name ?: soundFromArgs.name)
                soundPlayer.play(PrankSoundDetailResumeAction(fragment))
                timerController.start()
                animateScaleDown(binding?.imageOne)
            }
    }

}
