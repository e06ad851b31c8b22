/*
 * Forwards a tapped Pet to the bound fragment's onPetClicked and logs no analytics of its own. The
 * object is a one-argument function bound to the fragment given at construction, and invoke
 * returns Unit.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExplorePetWorldListPetSelectHandlerFourth(fragment: ExplorePetWorldListPetFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        ExplorePetWorldListPetFragment::class.java,
        "onPetWorldAllSelected",
        "onPetWorldAllSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Pet;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null argument fails this cast with NullPointerException, and a value of another type
        // fails with ClassCastException.
        val pet = p1 as Pet
        (boundReceiver as ExplorePetWorldListPetFragment).onPetClicked(pet)
        return Unit
    }
}
