package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.o_2
import com.brarelia.pet.been.together.choose.dog.cat.R
import ih.f0_2

/**
 * Opens the form for the pet on the current pager page, tracked under the same key as adding a new
 * one.
 */
internal class PetBeenTogetherOpenDatePickerHandler(fragment: PetBeenTogetherFragment) :
    th.i_2(
        0,
        fragment,
        PetBeenTogetherFragment::class.java,
        "onOpenDatePicker",
        "onOpenDatePicker()V"
    ), Function0<Any?> {
    override fun invoke(): Any? {
        val fragment = d as PetBeenTogetherFragment
        val DEFAULT_VALUE = PetBeenTogetherFragment.DEFAULT_VALUE
        val context = fragment.requireContext()
        o_2.m(
            context, "click_heart_date", f0_2.E(
                Pair(
                    "pet_no", fragment.getString(
                        R.string.title_pet_been_together_for_tracking,
                        fragment.binding.pager.currentItem + 1
                    )
                )
            )
        )
        // false keeps the form bound to the existing relationship instead of a new one.
        fragment.showRelationshipForm(false)
        return Unit
    }
}
