package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import androidx.fragment.app.Fragment
import app.callbacks.ExplorePetWorldAllSelectRunnable
import app.navigation.NavigationHelper
import com.google.android.gms.internal.ads.o_2
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Handles a tap on an item in the list screen. A null or non-PetWorldAll argument throws at the
 * cast.
 */
internal class ExplorePetWorldAllSelectHandler(fragment: ExplorePetWorldListAllOrFunFactFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        ExplorePetWorldListAllOrFunFactFragment::class.java,
        "onPetWorldAllSelected",
        "onPetWorldAllSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/PetWorldAll;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val seq = p1 as PetWorldAll
        val fragment = boundReceiver as ExplorePetWorldListAllOrFunFactFragment
        val host = fragment as Fragment
        val context = host.requireContext()
        // The tap is tracked before the runnable is handed over, so it counts even if the runnable
        // never runs.
        o_2.m(
            context,
            "click_topic_explore",
            mapOf(Pair("topic_id", seq.title))
        )
        // Navigation is not done here. It is wrapped in ExplorePetWorldAllSelectRunnable and
        // passed on.
        NavigationHelper.showFullScreenAdThen(
            host,
            ExplorePetWorldAllSelectRunnable(
                seq,
                2,
                host
            )
        )
        return Unit
    }
}
