package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet

/**
 * Same behaviour as ExplorePetWorldListPetSelectHandler. It delegates to onPetClicked.
 */
internal class ExplorePetWorldListPetSelectHandlerFourth(val fragment: ExplorePetWorldListPetFragment) : (Pet) -> Unit {
    override fun invoke(seq: Pet) {
        fragment.onPetClicked(seq)
    }
}
