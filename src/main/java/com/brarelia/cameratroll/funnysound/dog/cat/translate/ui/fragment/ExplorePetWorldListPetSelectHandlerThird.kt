package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet

/**
 * Same behaviour as ExplorePetWorldListPetSelectHandler. It delegates to onPetClicked, and a null
 * or non-Pet argument throws at the cast.
 */
internal class ExplorePetWorldListPetSelectHandlerThird(fragment: ExplorePetWorldListPetFragment) :
    th.i_2(
        1,
        fragment,
        ExplorePetWorldListPetFragment::class.java,
        "onPetWorldAllSelected",
        "onPetWorldAllSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Pet;)V"
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val seq = p1 as Pet
        ExplorePetWorldListPetFragment.onPetClicked(d as ExplorePetWorldListPetFragment, seq)
        return Unit
    }
}
