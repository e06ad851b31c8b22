/*
 * Publishes the combined question list to PetQuizViewModel.questions; the cast checks only that
 * the value is a List.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePet

class QuestionListObserver(private val viewModel: PetQuizViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.questions.setValue(t as List<QuestionChoosePet>)
    }
}
