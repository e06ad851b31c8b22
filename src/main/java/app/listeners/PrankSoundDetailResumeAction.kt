package app.listeners

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState
import kotlin.jvm.internal.Lambda

class PrankSoundDetailResumeAction(
    val fragment: PrankSoundDetailFragment
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Callback given to soundPlayer.play. It marks playback stopped and scales imageOne up.
     */
    override fun invoke() {
        fragment.soundPlayer.state.value = MediaState.STOP
        fragment.animateScaleUp(fragment.binding?.imageOne)
    }
}
