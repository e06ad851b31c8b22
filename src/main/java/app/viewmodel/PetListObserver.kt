package app.viewmodel

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet

/**
 * Casts the emitted value to a Pet list and posts it to pets.
 */
class PetListObserver(private val viewModel: PetQuizViewModel) : sg.c_2<Any> {

    override fun accept(t: Any) {
        viewModel.pets.j(t as List<Pet>)
    }
}
