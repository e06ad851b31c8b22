package app.viewmodel

import app.ext.PetsErrorLogger
import app.ext.QuestionsErrorLogger
import app.ext.addTo
import app.repository.LoadOptions
import app.repository.LoadPets
import app.repository.LoadQuestions
import app.repository.OptionListRepository
import app.repository.PetFilter
import app.repository.PetMatcher
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePet

class PetQuizViewModel(
    answers: List<Int>,
    option: OptionChoosePet,
    optionListRepository: OptionListRepository
) : BaseViewModel() {

    val questions = androidx.lifecycle.t_2<List<QuestionChoosePet>>()
    val pets = androidx.lifecycle.t_2<List<Pet>>()

    init {
        val options = optionListRepository.dataSource
        val questionsSingle = LoadQuestions()
        // Questions and options are loaded separately and zipped through PetMatcher with the
        // chosen option.
        val questionsSource = pg.e_2.d(
            yg.e_2(questionsSingle),
            yg.e_2(LoadOptions()),
            PetMatcher(
                options,
                option
            )
        )
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val questionsObserver = vg.e_2(QuestionListObserver(this), QuestionsErrorLogger.instance)
        questionsSource.c(questionsObserver)
        // Registered so onCleared disposes it.
        questionsObserver.addTo(this)

        // The pets list is passed through PetFilter with the given answers before reaching the UI.
        val petsSource = yg.f_2(yg.e_2(LoadPets()), PetFilter(options, answers))
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val petsObserver = vg.e_2(PetListObserver(this), PetsErrorLogger.instance)
        petsSource.c(petsObserver)
        // Both subscriptions are tied to this ViewModel's lifetime.
        petsObserver.addTo(this)
    }
}
