/*
 * Handles choosing dog or cat in the translator list. The pet type name is logged as an analytics
 * event, then a full-screen ad is shown, and a NavigationRunnable built from the fragment and the
 * chosen category runs after it. The class acts as a one-argument function reference, so the
 * fragment comes from boundReceiver on each call.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.callbacks.NavigationRunnable
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation.NavigationHelper

class PetTranslatorCategorySelectAdapter(fragment: PetTranslatorListFragment) :
    FunctionReferenceImpl(
        1, fragment, PetTranslatorListFragment::class.java, "onPetTranslatorSelected",
        "onPetTranslatorSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PetTranslatorCategory;)V", 0
    ), (PetTranslatorCategory) -> Any? {

    override fun invoke(focusedCategory: PetTranslatorCategory) {
        val fragment = boundReceiver as PetTranslatorListFragment
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        val context = fragment.requireContext()
        AnalyticsLogger.logEvent(
            context, "click_dog_or_cat",
            hashMapOf("pet_type" to focusedCategory.name)
        )

        NavigationHelper.showFullScreenAdThen(
            fragment,
            NavigationRunnable(fragment, 1, focusedCategory)
        )
    }
}
