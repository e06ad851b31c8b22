/*
 * Handles a tap on a related pet on the quiz result screen by logging the pet title, showing that
 * pet in place of the current one, and scrolling the content back to the top.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.view.View
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import kotlin.jvm.internal.FunctionReferenceImpl

class ResultPetRelatedSelectAdapter(
    fragment: ResultChoosePetFragment
) : FunctionReferenceImpl(
    1, fragment, ResultChoosePetFragment::class.java, "onPetRelatedSelected",
    "onPetRelatedSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Pet;)V", 0
), (Pet) -> Any? {

    override fun invoke(focusedRelatedPet: Pet) {
        val fragment = boundReceiver as ResultChoosePetFragment
        AnalyticsLogger.logEvent(
            fragment.requireContext(), "click_related_pet",
            hashMapOf("pet_name" to focusedRelatedPet.title)
        )
        // binding is force-unwrapped on the next line, so this throws NullPointerException if the
        // view has been destroyed before the tap is handled.
        fragment.showPet(focusedRelatedPet)
        // Scroll back to the top
        fragment.binding!!.scrollView.fullScroll(View.FOCUS_UP)
    }
}
