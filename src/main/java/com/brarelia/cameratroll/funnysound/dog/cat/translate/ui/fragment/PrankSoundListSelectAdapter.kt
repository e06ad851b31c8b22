/*
 * Handles a tap on a sound in a category's sound list. It logs the sound name, then opens the
 * prank sound detail screen with a slide-right transition.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl
import app.listeners.PrankSoundDetailFragmentArgs
import app.navigation.NavigationHelper

class PrankSoundListSelectAdapter(fragment: PrankSoundListFragment) :
    FunctionReferenceImpl(
        1, fragment, PrankSoundListFragment::class.java, "onPrankSoundSelect",
        "onPrankSoundSelect(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PrankSound;)V", 0
    ), (PrankSound) -> Any? {

    override fun invoke(focusedPrankSound: PrankSound) {
        val fragment = boundReceiver as PrankSoundListFragment

        AnalyticsLogger.logEvent(
            fragment.requireContext(), "click_detailed_in_one_sound",
            hashMapOf("detailed_sound_id" to focusedPrankSound.name)
        )

        // The bundle carries both the tapped sound and the fragment's current category, so the
        // detail screen is given the sound along with the category it was picked from.
        val args = PrankSoundDetailFragmentArgs(
            prankSound = focusedPrankSound,
            categorySound = fragment.category
        ).toBundle()
        NavigationHelper.navigateSlideRight(
            fragment,
            R.id.prankSoundDetailFragment,
            args
        )
    }
}
