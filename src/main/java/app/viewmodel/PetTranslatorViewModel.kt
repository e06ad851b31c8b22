/*
 * Loads the translator states for one category once, when the view model is created. An asset
 * loader's output is zipped with the translator source's current state and mapped by
 * PetTranslatorStateMapper. The result is delivered on the main thread to
 * TranslatorStatesObserver.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.helpers.SingleLiveEvent
import app.ext.addTo
import app.tasks2.PetTranslatorAssetLoader
import app.tasks2.PetTranslatorRepositoryProvider
import app.tasks2.PetTranslatorStateMapper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PetTranslatorViewModel(
    translatorCategory: PetTranslatorCategory,
    repository: PetTranslatorRepositoryProvider
) : BaseViewModel() {

    val translatorState = MutableLiveData<PetTranslator>()
    val loading = SingleLiveEvent<Boolean>()
    val translatorStates = MutableLiveData<List<PetTranslatorState>>()

    init {
        // The current state is read with !! while the chain is built, on the constructing thread
        // and before subscribeOn applies. A null state therefore makes construction throw
        // NullPointerException, and later state changes are not seen.
        val dataSource = repository.dataSource
        // Loader output and the player's current state are merged with the category by
        // PetTranslatorStateMapper.
        val statesSource = Single.zip(
            Single.fromCallable(PetTranslatorAssetLoader(dataSource)),
            Single.just(dataSource.translatorSource.state.value!!),
            PetTranslatorStateMapper(dataSource, translatorCategory)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = statesSource.subscribe(TranslatorStatesObserver(this), StackTraceLogger.instance)
        disposable.addTo(this)
    }
}
