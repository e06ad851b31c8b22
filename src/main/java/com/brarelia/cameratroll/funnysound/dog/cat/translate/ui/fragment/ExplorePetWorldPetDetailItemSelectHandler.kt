/*
 * Handles a tap on a related item on the pet detail screen. invoke logs the click and stores the
 * item as the fragment's selectedPet. A Pet is then shown in place on the same screen, while a
 * TopicFunFact opens the fun-fact detail screen. The object is a one-argument function bound to
 * the fragment. requireContext throws IllegalStateException if the fragment is not attached when
 * invoke runs.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.view.View
import app.listeners.ExplorePetWorldFunFactDetailFragmentArgs
import app.navigation.NavigationHelper
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicFunFact
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExplorePetWorldPetDetailItemSelectHandler(fragment: ExplorePetWorldPetDetailFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        ExplorePetWorldPetDetailFragment::class.java,
        "onItemSelected",
        "onItemSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PetWorldAll;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as PetWorldAll
        val fragment = boundReceiver as ExplorePetWorldPetDetailFragment
        val context = fragment.requireContext()
        AnalyticsLogger.logEvent(
            context,
            "click_topic_related_explore",
            mapOf(Pair("topic_id", item.title))
        )
        // selectedPet is set before the type check, so it holds the tapped item whichever branch
        // follows, including when the item is a TopicFunFact and the screen is left.
        fragment.selectedPet = item
        when (item) {
            is Pet -> {
                // A Pet tap logs a second event. One tap therefore sends both
                // click_topic_related_explore and osv_topic_explore with the same title.
                val context2 = fragment.requireContext()
                AnalyticsLogger.logEvent(
                    context2,
                    "osv_topic_explore",
                    mapOf(Pair("topic_id", item.title))
                )
                // The scroll view is reset to the top before showPetDetails, so the new pet is not
                // shown at the previous pet's scroll offset.
                fragment.binding.scrollView.fullScroll(View.FOCUS_UP)
                fragment.showPetDetails()
            }

            is TopicFunFact -> {
                // The fun fact and the fragment's topicType are put into the argument bundle of
                // the destination screen.
                NavigationHelper.navigateSlideRight(
                    fragment,
                    R.id.explorePetWorldFunFactDetailFragment,
                    ExplorePetWorldFunFactDetailFragmentArgs(item, fragment.topicType)
                        .toBundle()
                )
            }
        }
        return Unit
    }
}
