package app.viewmodel

import app.event.SingleLiveEvent
import app.ext.addTo
import app.repository.TranslateViewModelDefinition
import app.repository.TranslatorStatesCombiner
import app.repository.TranslatorStatesLoader
import com.google.android.gms.internal.ads.pr0
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorState

class PetTranslatorViewModel(
    translatorCategory: PetTranslatorCategory,
    repository: TranslateViewModelDefinition
) : BaseViewModel() {

    val translatorState = androidx.lifecycle.t_2<PetTranslator>()
    val loading = SingleLiveEvent<Boolean>()
    val translatorStates = androidx.lifecycle.t_2<List<PetTranslatorState>>()

    init {
        val dataSource = repository.dataSource
        // Loader output and the store's single are merged with the category by
        // TranslatorStatesCombiner.
        val statesSource = pg.e_2.d(
            yg.e_2(TranslatorStatesLoader(dataSource)),
            dataSource.store.single,
            TranslatorStatesCombiner(dataSource, translatorCategory)
        )
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val observer = vg.e_2(TranslatorStatesObserver(this), pr0.j)
        statesSource.c(observer)
        // Disposed with the ViewModel in onCleared.
        observer.addTo(this)
    }
}
