/*
 * Loads pets and topic fun facts once, on creation, and publishes them as one pair. pets,
 * petsAndFunFacts and petWorldLiveData all return the same LiveData. The two loaders run on the io
 * scheduler, and PetTopicCombiner merges their results.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ext.addTo
import app.tasks2.PetByLanguageListLoader
import app.tasks2.PetDataRepository
import app.tasks2.PetTopicCombiner
import app.tasks2.TopicByLanguageListLoader
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicFunFact
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The pets and fun facts of the current language, for the explore-pet-world screens.
 */
class PetViewModel(
    val repository: PetDataRepository
) : BaseViewModel() {

    val pets = MutableLiveData<Pair<List<Pet>, List<TopicFunFact>>>()
    val petsAndFunFacts: MutableLiveData<Pair<List<Pet>, List<TopicFunFact>>> get() = pets
    val petWorldLiveData: MutableLiveData<Pair<List<Pet>, List<TopicFunFact>>> get() = pets

    init {
        Single.zip(
            Single.fromCallable(PetByLanguageListLoader()),
            Single.fromCallable(TopicByLanguageListLoader()),
            PetTopicCombiner(repository.source)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> { pets.setValue(it as Pair<List<Pet>, List<TopicFunFact>>) }, StackTraceLogger.instance)
            .addTo(this)
    }
}
