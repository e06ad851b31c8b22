/*
 * Maps each home-screen feature tile to an analytics event and a slide-right navigation to that
 * feature's screen. The object is a one-argument function bound to the HomeFragment. invoke casts
 * its argument to Feature and branches on it. Each branch first logs its own event name with no
 * parameters and then navigates. Only the LULL_TO_SLEEP branch passes arguments, which it builds
 * from the fragment's categorySounds list at tap time.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.listeners.PrankSoundListFragmentArgs
import app.navigation.NavigationHelper
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Feature
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFeatureClickHandler(fragment: HomeFragment) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "onFeatureClick",
    "onFeatureClick(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Feature;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null argument throws NullPointerException here, and any non-Feature value throws
        // ClassCastException.
        val feature = p1 as Feature
        val fragment = boundReceiver as HomeFragment
        // The branches differ only in the event name and the destination id, except LULL_TO_SLEEP,
        // which also builds a bundle.
        when (feature) {
            Feature.PRANK_SOUNDS -> {
                // requireContext runs inside each branch and throws IllegalStateException if the
                // fragment is detached. In that case neither the log nor the navigation happens.
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "click_prank_sound", null)
                NavigationHelper.navigateSlideRight(
                    fragment,
                    R.id.prankSoundCategoryListFragment,
                    null
                )
            }

            Feature.PRANK_CAMERA -> {
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "click_prank_camera", null)
                NavigationHelper.navigateSlideRight(fragment, R.id.trollCameraListFragment, null)
            }

            Feature.FUNNY_PET_MEMES -> {
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "click_pet_memes", null)
                NavigationHelper.navigateSlideRight(fragment, R.id.petTranslatorListFragment, null)
            }

            Feature.CHOOSE_RIGHT_PET -> {
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "click_choose_pet", null)
                NavigationHelper.navigateSlideRight(fragment, R.id.chooseRightPetFragment, null)
            }

            Feature.EXPLORE_PET_WORLD -> {
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "click_explore_world", null)
                NavigationHelper.navigateSlideRight(fragment, R.id.explorePetWorldListFragment, null)
            }

            Feature.PET_BEEN_TOGETHER -> {
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "click_been_together", null)
                NavigationHelper.navigateSlideRight(fragment, R.id.petBeenTogetherFragment, null)
            }
            // find returns the first category whose categoryId equals HomeFragment.LULL_ID, so
            // later duplicates are ignored. The search uses whatever categorySounds holds when the
            // tap arrives, not when the handler was built.
            Feature.LULL_TO_SLEEP -> {
                val context = fragment.requireContext()
                AnalyticsLogger.logEvent(context, "click_lull_to_sleep", null)
                // Opens the sound list of category 8, or the list without arguments if it is missing
                NavigationHelper.navigateSlideRight(
                    fragment,
                    R.id.prankSoundListFragment,
                    fragment.categorySounds.find { it.categoryId == HomeFragment.LULL_ID }?.let { category ->
                        PrankSoundListFragmentArgs(category).toBundle()
                    })
            }

        }
        // Unit is returned to satisfy Function1<Any?, Any?>, so the caller learns nothing about
        // which branch ran.
        return Unit
    }
}
