/*
 * Publishes the mapped state list to PetTranslatorViewModel.translatorStates; the cast checks only
 * that the value is a List.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorState

class TranslatorStatesObserver(private val viewModel: PetTranslatorViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.translatorStates.setValue(t as List<PetTranslatorState>)
    }
}
