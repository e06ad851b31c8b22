package app.listeners

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState

class PrankSoundDetailResumeAction(
    val fragment: PrankSoundDetailFragment
) : () -> Unit {

    /**
     * Callback given to soundPlayer.play. It marks playback stopped and scales ivSelectedSound up.
     */
    override fun invoke() {
        fragment.soundPlayer.state.value = MediaState.STOP
        fragment.animateScaleUp(fragment.binding?.ivSelectedSound)
    }
}
