/*
 * Handles a tap on a topic in the explore list by logging it and then passing the next step to
 * NavigationHelper.showFullScreenAdThen. The object is a one-argument function bound to the
 * fragment it is built with. invoke logs the topic's title as topic_id, then wraps the item, the
 * number 2 and the fragment in an ExplorePetWorldAllSelectRunnable.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.callbacks.ExplorePetWorldAllSelectRunnable
import app.navigation.NavigationHelper
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExplorePetWorldAllSelectHandler(fragment: ExplorePetWorldListAllOrFunFactFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        ExplorePetWorldListAllOrFunFactFragment::class.java,
        "onPetWorldAllSelected",
        "onPetWorldAllSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PetWorldAll;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null argument throws NullPointerException here, and any other non-PetWorldAll argument
        // throws ClassCastException.
        val item = p1 as PetWorldAll
        val fragment = boundReceiver as ExplorePetWorldListAllOrFunFactFragment
        val context = fragment.requireContext()
        // The event is logged before the ad call, so it is recorded whatever the ad path does
        // next.
        AnalyticsLogger.logEvent(
            context,
            "click_topic_explore",
            mapOf(Pair("topic_id", item.title))
        )
        NavigationHelper.showFullScreenAdThen(
            fragment,
            ExplorePetWorldAllSelectRunnable(
                item,
                2,
                fragment
            )
        )
        return Unit
    }
}
