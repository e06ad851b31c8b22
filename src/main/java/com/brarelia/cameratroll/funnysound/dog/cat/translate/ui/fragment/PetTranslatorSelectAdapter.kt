/*
 * Handles a tap on one translator item in the dog or cat detail list. It logs the item name,
 * builds a CategoryPetTranslator from a localized dog or cat title and the fragment's full
 * translator list, and navigates to the understand-pet-talk screen with a slide-right transition.
 * The picked item and that category travel together in the argument bundle.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategoryPetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl
import app.listeners.UnderstandPetTalkDetailFragmentArgs
import app.navigation.NavigationHelper

class PetTranslatorSelectAdapter(
    fragment: PetTranslatorDetailFragment
) : FunctionReferenceImpl(
    1, fragment, PetTranslatorDetailFragment::class.java, "onTranslatorSelect",
    "onTranslatorSelect(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PetTranslator;)V", 0
), (PetTranslator) -> Any? {

    override fun invoke(focusedPet: PetTranslator) {
        val fragment = boundReceiver as PetTranslatorDetailFragment
        AnalyticsLogger.logEvent(
            fragment.requireContext(), "click_detailed_meme",
            hashMapOf("meme_name" to focusedPet.name)
        )

        // Any category other than DOG gets the cat title. If the fragment has no activity, the
        // title falls back to an empty string rather than failing.
        val title = if (fragment.category == PetTranslatorCategory.DOG) {
            fragment.activity?.getString(R.string.text_dog) ?: ""
        } else {
            fragment.activity?.getString(R.string.text_cat) ?: ""
        }

        // The category holds every translator the fragment currently lists, not only the tapped
        // one, so the next screen receives the selection together with the list it came from.
        val category = CategoryPetTranslator(
            name_category = title,
            items_category = fragment.translators
        )

        val args = UnderstandPetTalkDetailFragmentArgs(focusedPet, category).toBundle()
        NavigationHelper.navigateSlideRight(
            fragment,
            R.id.understandPetTalkDetailFragment,
            args
        )
    }
}
