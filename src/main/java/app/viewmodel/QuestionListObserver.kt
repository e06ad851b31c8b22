package app.viewmodel

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePet

/**
 * Casts the emitted value to a question list and posts it to questions.
 */
class QuestionListObserver(private val viewModel: PetQuizViewModel) : sg.c_2<Any> {

    override fun accept(t: Any) {
        viewModel.questions.j(t as List<QuestionChoosePet>)
    }
}
