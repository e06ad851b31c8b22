/*
 * Builds the pet quiz state once at construction from the previous answers and a chosen option.
 * Two independent pipelines run on the io scheduler and deliver on the main thread. One fills
 * questions and the other fills pets. Both use the same repository data source, and errors in
 * either go only to StackTraceLogger.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ext.addTo
import app.tasks2.OptionListRepository
import app.tasks2.OptionQuestionCombiner
import app.tasks2.PetByAnswerFilter
import app.tasks2.PetByLanguageListLoader
import app.tasks2.QuestionChoosePetLanguageListLoader
import app.tasks2.QuestionWithOptionListLoader
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePet
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PetQuizViewModel(
    answers: List<Int>,
    option: OptionChoosePet,
    optionListRepository: OptionListRepository
) : BaseViewModel() {

    val questions = MutableLiveData<List<QuestionChoosePet>>()
    val pets = MutableLiveData<List<Pet>>()

    init {
        val options = optionListRepository.dataSource
        // Questions and options are loaded separately and zipped through OptionQuestionCombiner
        // with the chosen option.
        val questionsSource = Single.zip(
            Single.fromCallable(QuestionChoosePetLanguageListLoader()),
            Single.fromCallable(QuestionWithOptionListLoader()),
            OptionQuestionCombiner(
                options,
                option
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Zip waits for both loaders; if either fails, questions receives no value.
        val questionsDisposable = questionsSource.subscribe(QuestionListObserver(this), StackTraceLogger.instance)
        questionsDisposable.addTo(this)

        // The pets list is passed through PetByAnswerFilter with the given answers before reaching
        // the UI.
        val petsSource = Single.fromCallable(PetByLanguageListLoader()).map(PetByAnswerFilter(options, answers))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This pipeline does not depend on the questions one, so either list can arrive first, or
        // one can arrive without the other.
        val petsDisposable = petsSource.subscribe(PetListObserver(this), StackTraceLogger.instance)
        petsDisposable.addTo(this)
    }
}
