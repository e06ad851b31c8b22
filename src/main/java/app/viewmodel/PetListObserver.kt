/*
 * Publishes the filtered pet list to PetQuizViewModel.pets; the cast does not check element types.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet

class PetListObserver(private val viewModel: PetQuizViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.pets.setValue(t as List<Pet>)
    }
}
