/*
 * Forwards a tapped Pet from the pet list to the bound fragment's onPetClicked and logs nothing
 * itself. The object is a one-argument function bound to the fragment passed in, and invoke always
 * returns Unit.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExplorePetWorldListPetSelectHandler(fragment: ExplorePetWorldListPetFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        ExplorePetWorldListPetFragment::class.java,
        "onPetWorldAllSelected",
        "onPetWorldAllSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Pet;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null argument throws NullPointerException here, and any other non-Pet argument throws
        // ClassCastException.
        val pet = p1 as Pet
        (boundReceiver as ExplorePetWorldListPetFragment).onPetClicked(pet)
        return Unit
    }
}
