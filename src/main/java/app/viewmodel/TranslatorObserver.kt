/*
 * Casts each received value to a PetTranslator and PetTranslatorState pair and hands it to
 * viewModel.translatorState through j.
 */
package app.viewmodel

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorState

class TranslatorObserver(private val viewModel: PetViewModel) : sg.c_2<Any> {

    override fun accept(t: Any) {
        viewModel.translatorState.j(t as Pair<PetTranslator, PetTranslatorState>)
    }
}
