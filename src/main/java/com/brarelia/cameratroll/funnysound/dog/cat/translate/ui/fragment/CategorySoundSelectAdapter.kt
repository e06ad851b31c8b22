/*
 * Handles a tap on a sound category in the category list by logging the category name as an
 * analytics event and then taking one of two routes. Locked categories open a reward dialog.
 * Unlocked ones show a full-screen ad first and then run a PrankSoundAction. The class stands in
 * as a one-argument function bound to the fragment, so each call reads that fragment back from
 * boundReceiver.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.callbacks.PrankSoundAction
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import app.dialog.RewardDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import app.listeners.PrankSoundCategoryClickAction
import app.navigation.NavigationHelper

class CategorySoundSelectAdapter(fragment: PrankSoundCategoryListFragment) :
    FunctionReferenceImpl(
        1, fragment, PrankSoundCategoryListFragment::class.java, "onCategorySelect",
        "onCategorySelect(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/CategorySound;)V", 0
    ), (CategorySound) -> Any? {

    override fun invoke(focusedSound: CategorySound) {
        val fragment = boundReceiver as PrankSoundCategoryListFragment

        AnalyticsLogger.logEvent(
            fragment.requireContext(), "click_one_sound_list",
            hashMapOf("cat_sound_id" to focusedSound.nameCategory)
        )

        // The reward dialog receives the fragment and the category wrapped in
        // PrankSoundCategoryClickAction, and is shown on the fragment's child fragment manager
        // with no tag.
        if (focusedSound.isLock) {
            val dialog =
                RewardDialogFragment(PrankSoundCategoryClickAction(fragment, focusedSound))
            dialog.show(fragment.childFragmentManager, null)
        } else {
            NavigationHelper.showFullScreenAdThen(
                fragment,
                PrankSoundAction(fragment, 3, focusedSound)
            )
        }
    }
}
