/*
 * Handles a tap on a related item in the bottom strip of the understand-pet-talk screen. It logs
 * the item name, resets the download retry count, stores the item as selected and refreshes the
 * list. The toolbar title is set to the category name in black, any running TimerHolder timer is
 * cancelled, and the item is pushed to the view model's translatorState.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl
import timer.TimerHolder

class UnderstandPetTalkBottomAdapter(
    fragment: UnderstandPetTalkDetailFragment
) : FunctionReferenceImpl(
    1, fragment, UnderstandPetTalkDetailFragment::class.java, "onBottomSelected",
    "onBottomSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PetTranslator;)V", 0
), (PetTranslator) -> Any? {

    override fun invoke(focusedTranslator: PetTranslator) {
        val fragment = boundReceiver as UnderstandPetTalkDetailFragment
        AnalyticsLogger.logEvent(
            fragment.requireContext(), "click_meme_related",
            hashMapOf("meme_name" to focusedTranslator.name)
        )

        // The retry counter restarts at 0 for each newly picked item, so retries left over from
        // the previous item do not carry over.
        fragment.downloadRetryCount = 0
        fragment.selectedTranslator = focusedTranslator
        fragment.updateItems(focusedTranslator)
        fragment.binding?.toolbarInclude?.toolbarTitle?.setTextColor(
            fragment.resources.getColor(
                R.color.black,
                null
            )
        )
        // Unlike the prank sound screen, the title shows the category name, not the tapped item's
        // name.
        fragment.binding?.toolbarInclude?.toolbarTitle?.text =
            fragment.category.name_category
        // Cancelling the shared timer before the state update stops any countdown tied to the
        // previous item.
        TimerHolder.timer?.cancel()
        fragment.viewModel.translatorState.setValue(focusedTranslator)
    }
}
