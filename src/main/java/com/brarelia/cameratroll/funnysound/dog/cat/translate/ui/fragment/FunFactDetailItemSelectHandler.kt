/*
 * Handles a tap on a related item on the fun-fact detail screen. Every tap first logs
 * click_topic_related_explore with the item's title. A TopicFunFact replaces the fragment's
 * current topic in place and resets both scroll positions. A Pet navigates to the pet detail
 * screen with the fragment's typeArg. The object is a one-argument function bound to the fragment.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.view.View
import app.listeners.ExplorePetWorldPetDetailFragmentArgs
import app.navigation.NavigationHelper
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicFunFact
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FunFactDetailItemSelectHandler(fragment: ExplorePetWorldFunFactDetailFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        ExplorePetWorldFunFactDetailFragment::class.java,
        "onItemSelected",
        "onItemSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PetWorldAll;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as PetWorldAll
        val fragment = boundReceiver as ExplorePetWorldFunFactDetailFragment
        val context = fragment.requireContext()
        AnalyticsLogger.logEvent(
            context,
            "click_topic_related_explore",
            mapOf(Pair("topic_id", item.title))
        )
        when (item) {
            is TopicFunFact -> {
                // Only the in-place fun-fact path logs osv_topic_explore, so a fun-fact tap sends
                // two events and a Pet tap sends one.
                val context2 = fragment.requireContext()
                AnalyticsLogger.logEvent(
                    context2,
                    "osv_topic_explore",
                    mapOf(Pair("topic_id", item.title))
                )
                // currentTopic is assigned before refreshRelatedTopics is called, so that call
                // runs with the tapped topic already stored on the fragment.
                fragment.currentTopic = item
                fragment.refreshRelatedTopics()
                // Both the outer scroll view and the top recycler are reset, so neither keeps the
                // offset left from the previous topic.
                fragment.binding.scrollView.fullScroll(View.FOCUS_UP)
                fragment.binding.recyclerTop.scrollToPosition(0)
            }

            is Pet -> {
                // A Pet leaves this screen instead of being shown here. The bundle carries the pet
                // and the fragment's typeArg.
                NavigationHelper.navigateSlideRight(
                    fragment,
                    R.id.explorePetWorldPetDetailFragment,
                    ExplorePetWorldPetDetailFragmentArgs(item, fragment.typeArg).toBundle()
                )
            }
        }
        return Unit
    }
}
