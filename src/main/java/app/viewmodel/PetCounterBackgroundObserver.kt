package app.viewmodel

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground

/**
 * Casts the emitted value to a background list and publishes it.
 */
class PetCounterBackgroundObserver(private val viewModel: PetCounterViewModel) : sg.c_2<Any> {

    override fun accept(t: Any) {
        viewModel.backgrounds.j(t as List<PetCounterBackground>)
    }
}
