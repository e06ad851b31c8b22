/*
 * Handles a tap on a sound in the bottom strip of the prank sound detail screen. It records the
 * sound as selected, logs it, and resets the screen for the new sound: spinner back to position 0,
 * toolbar title set to the sound name in black, and any running TimerHolder timer cancelled. Last,
 * it pushes the sound into the view model's soundState.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl
import timer.TimerHolder

class PrankSoundBottomSelectAdapter(fragment: PrankSoundDetailFragment) :
    FunctionReferenceImpl(
        1, fragment, PrankSoundDetailFragment::class.java, "onBottomSoundSelected",
        "onBottomSoundSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PrankSound;)V", 0
    ), (PrankSound) -> Any? {

    override fun invoke(focusedSound: PrankSound) {
        val fragment = boundReceiver as PrankSoundDetailFragment
        // selectedSound is assigned before markSelectedSound and the view model update, so the
        // fragment's own field already matches by the time those steps run.
        fragment.selectedSound = focusedSound
        AnalyticsLogger.logEvent(
            fragment.requireContext(), "click_bottom_prank_sound",
            hashMapOf("detailed_sound_id" to focusedSound.name)
        )

        fragment.markSelectedSound(focusedSound)
        fragment.canPlay = true
        // Binding access is null-safe throughout, so the UI steps are skipped silently when the
        // view is gone while the field and view model updates still happen.
        fragment.binding?.spinner?.setSelectionChange(0)
        fragment.binding?.toolbar?.toolbarTitle?.setTextColor(
            fragment.resources.getColor(
                R.color.black,
                null
            )
        )
        fragment.binding?.toolbar?.toolbarTitle?.text = focusedSound.name
        // The shared timer is cancelled before soundState changes, so a countdown started for the
        // previous sound is stopped before the new one is published.
        TimerHolder.timer?.cancel()
        fragment.viewModel.soundState.setValue(focusedSound)
    }
}
