package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.view.View
import com.google.android.gms.internal.ads.o_2
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet

class ResultPetRelatedSelectAdapter(val fragment: ResultChoosePetFragment) : (Pet) -> Unit {

    override fun invoke(focusedRelatedPet: Pet) {
        o_2.m(
            fragment.requireContext(), "click_related_pet",
            hashMapOf("pet_name" to focusedRelatedPet.title)
        )
        // The same screen re-renders with the related pet instead of navigating. binding!! throws
        // if the view is already destroyed.
        fragment.showPet(focusedRelatedPet)
        // Scroll back to the top
        fragment.binding!!.scrollView.fullScroll(View.FOCUS_UP)
    }
}
