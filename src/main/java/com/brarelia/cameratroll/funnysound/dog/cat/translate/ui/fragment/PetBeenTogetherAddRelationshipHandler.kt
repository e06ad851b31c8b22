package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.o_2
import ih.f0_2

/**
 * Opens an empty relationship form. The tracking value is the fixed pet_new rather than a page
 * number.
 */
internal class PetBeenTogetherAddRelationshipHandler(fragment: PetBeenTogetherFragment) :
    th.i_2(
        0,
        fragment,
        PetBeenTogetherFragment::class.java,
        "onAddNewRelationship",
        "onAddNewRelationship()V"
    ), Function0<Any?> {
    override fun invoke(): Any? {
        val fragment = d as PetBeenTogetherFragment
        val DEFAULT_VALUE = PetBeenTogetherFragment.DEFAULT_VALUE
        val context = fragment.requireContext()
        o_2.m(
            context,
            "click_heart_date",
            f0_2.E(Pair("pet_no", "pet_new"))
        )
        // true selects the new-relationship form, while PetBeenTogetherOpenDatePickerHandler
        // passes false.
        fragment.showRelationshipForm(true)
        return Unit
    }
}
