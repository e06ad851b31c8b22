package app.viewmodel

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorState

class TranslatorStatesObserver(private val viewModel: PetTranslatorViewModel) : sg.c_2<Any> {

    override fun accept(t: Any) {
        // Casts the emitted value to a list of translator states.
        viewModel.translatorStates.j(t as List<PetTranslatorState>)
    }
}
