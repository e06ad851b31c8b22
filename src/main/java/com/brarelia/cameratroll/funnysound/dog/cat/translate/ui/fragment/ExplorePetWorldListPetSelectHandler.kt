package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet

/**
 * Delegates a Pet tap to onPetClicked.
 */
internal class ExplorePetWorldListPetSelectHandler(val fragment: ExplorePetWorldListPetFragment) : (Pet) -> Unit {
    override fun invoke(seq: Pet) {
        fragment.onPetClicked(seq)
    }
}
