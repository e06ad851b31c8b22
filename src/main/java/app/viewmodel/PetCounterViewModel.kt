/*
 * Backs the pet counter screen: loads counters and backgrounds when created and saves a counter on
 * request. Counters come from the data source's counterStore. Backgrounds zip a loaded list with
 * the stored backgrounds, sorted by PetBackgroundIdComparator. Every pipeline runs on the io
 * scheduler and delivers on the main thread. saveCounter reports success through
 * CounterSavedAction, and on error it sets saving to false.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import app.ui.helpers.SingleLiveEvent
import app.ext.addTo
import app.tasks2.PetBackgroundIdComparator
import app.tasks2.PetBackgroundMerger
import app.tasks2.PetCounterBackgroundListLoader
import app.tasks2.PetCounterRepository
import app.tasks2.UpdatePetCounterTask
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PetCounterViewModel(
    val repository: PetCounterRepository
) : BaseViewModel() {

    val saving = SingleLiveEvent<Boolean>()
    val counters = MutableLiveData<List<PetCounter>>()
    val loading = SingleLiveEvent<Boolean>()
    val backgrounds = MutableLiveData<List<PetCounterBackground>>()

    /**
     * Prints the stack trace of a counters load error; unlike CountersErrorObserver it leaves
     * loading untouched.
     */
    class CountersErrorLogger : Consumer<Any> {

        companion object {
            val instance = CountersErrorLogger()
        }

        override fun accept(t: Any) {
            // Error consumers always receive a Throwable, so this cast succeeds when the logger is
            // used as an onError handler.
            t as Throwable
            t.printStackTrace()
        }
    }

    init {
        loadCounters()
        val dataSource = repository.dataSource
        // The built-in backgrounds and the stored ones are merged by PetBackgroundMerger.
        val backgroundsSource = Single.zip(
            Single.fromCallable(PetCounterBackgroundListLoader()),
            dataSource.backgroundStore.getAll().map { it.sortedWith(PetBackgroundIdComparator()) },
            PetBackgroundMerger
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Zip emits once both sources succeed; a failure in either goes to StackTraceLogger and
        // backgrounds stays unset.
        val disposable = backgroundsSource.subscribe(PetCounterBackgroundObserver(this), StackTraceLogger.instance)
        disposable.addTo(this)
        loadCounters()
    }

    fun loadCounters() {
        val countersSource = repository.dataSource.counterStore.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = countersSource.subscribe(object : Consumer<Any> {
            override fun accept(t: Any) {
                counters.setValue(t as List<PetCounter>)
            }
        }, CountersErrorLogger.instance)
        disposable.addTo(this)
    }

    fun saveCounter(petCounter: PetCounter) {
        // CounterSavedAction runs once the update completes; an error sets saving to false.
        val completable = Completable.fromCallable(UpdatePetCounterTask(repository.dataSource, petCounter))
            .subscribeOn(Schedulers.io())
        val observed = completable.observeOn(AndroidSchedulers.mainThread())
        val disposable = observed.subscribe(
            CounterSavedAction(this),
            object : Consumer<Any> {
                override fun accept(t: Any) {
                    t as Throwable
                    // On failure only saving is reset; the error itself is not printed, unlike in
                    // SaveBackgroundErrorObserver.
                    saving.setValue(false)
                }
            }
        )
        disposable.addTo(this)
    }
}
