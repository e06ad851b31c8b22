/*
 * Ends the delay countdown on PrankSoundDetailFragment. It allows playback again, sets the spinner
 * to index 0 and restores the black sound title, then starts the sound, vibrates and scales the
 * image down.
 */
package app.listeners

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * The delay countdown's end: reverses the state set by
 * UpdateTimerTextFunction.
 */
class OnTimerFinishedFunction(val fragment: PrankSoundDetailFragment) : () -> Unit {
    override fun invoke() {
            with(fragment) {
                setShowOnLockScreen(false)
                canPlay = true
                binding?.spinner?.setSelectionChange(0)
                binding?.toolbar?.toolbarTitle?.setTextColor(resources.getColor(R.color.black, null))
                binding?.toolbar?.toolbarTitle?.setText(selectedSound?.name ?: soundFromArgs.name)
                // The callback handed to start is PrankSoundDetailResumeAction, which sets the
                // player state to STOP and scales the image back up.
                soundPlayer.start(PrankSoundDetailResumeAction(fragment))
                vibrationHelper.vibrate()
                animateScaleDown(binding?.ivSelectedSound)
            }
    }

}
