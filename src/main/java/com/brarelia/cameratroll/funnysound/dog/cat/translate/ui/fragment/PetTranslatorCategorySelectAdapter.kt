package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.callbacks.NavigationRunnable
import com.google.android.gms.internal.ads.o_2
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import app.navigation.NavigationHelper

/**
 * The list's onPetTranslatorSelected: logs the tapped category, then opens its memes.
 */
class PetTranslatorCategorySelectAdapter(val fragment: PetTranslatorListFragment) : (PetTranslatorCategory) -> Unit {

    override fun invoke(focusedCategory: PetTranslatorCategory) {
        val context = fragment.requireContext()
        o_2.m(
            context, "click_dog_or_cat",
            hashMapOf("pet_type" to focusedCategory.name)
        )

        // Navigation waits for the full-screen ad step; the category is held in the runnable, not
        // stored on the fragment.
        NavigationHelper.showFullScreenAdThen(
            fragment,
            NavigationRunnable(fragment, 1, focusedCategory)
        )
    }
}
