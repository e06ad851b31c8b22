package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment
import app.navigation.ViewHelper

/**
 * The player's onComplete: the sound is ready, so the loading frame hides.
 */
class PrankSoundCompleteAdapter(val fragment: PrankSoundDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding?.frameBottom?.let { ViewHelper.hide(it) }
    }
}
