package app.viewmodel

import app.event.SingleLiveEvent
import app.ext.BackgroundsErrorHandler
import app.ext.addTo
import app.repository.DeletePetCounter
import app.repository.LoadCounterBackgrounds
import app.repository.PetCounterBackgroundCombiner
import app.repository.SoundPlayer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground

class PetCounterViewModel(
    val repository: SoundPlayer
) : BaseViewModel() {

    val saving = SingleLiveEvent<Boolean>()
    val counters = androidx.lifecycle.t_2<List<PetCounter>>()
    val loading = SingleLiveEvent<Boolean>()
    val backgrounds = androidx.lifecycle.t_2<List<PetCounterBackground>>()

    class CountersErrorLogger : sg.c_2<Any> {

        companion object {
            val instance = CountersErrorLogger()
        }

        override fun accept(t: Any) {
            t as Throwable
            t.printStackTrace()
        }
    }

    init {
        // loadCounters is called again at the end of init, so two counter subscriptions start.
        loadCounters()
        val dataSource = repository.dataSource
        // The built-in backgrounds and the stored ones are merged by PetCounterBackgroundCombiner.
        val backgroundsSource = pg.e_2.d(
            yg.e_2(LoadCounterBackgrounds()),
            yg.f_2(dataSource.backgroundStore.getAll(), androidx.activity.x_2.f),
            PetCounterBackgroundCombiner.instance
        )
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val observer = vg.e_2(PetCounterBackgroundObserver(this), BackgroundsErrorHandler.instance)
        backgroundsSource.c(observer)
        observer.addTo(this)
        loadCounters()
    }

    fun loadCounters() {
        // Emits the counters from the store; each emission replaces counters.
        val countersSource = repository.dataSource.counterStore.getAll()
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val observer = vg.e_2(object : sg.c_2<Any> {
            override fun accept(t: Any) {
                counters.j(t as List<PetCounter>)
            }
        }, CountersErrorLogger.instance)
        countersSource.c(observer)
        // Kept so onCleared disposes it.
        observer.addTo(this)
    }

    fun deleteCounter(petCounter: PetCounter) {
        // CounterDeleteAction runs once the delete completes; an error sets saving to false.
        val completable = wg.b_2(DeletePetCounter(repository.dataSource, petCounter))
            .O(eh.a_2.b)
        val observed = wg.c_2(completable, og.b_2.a())
        val observer = vg.c_2(
            CounterDeleteAction(this),
            object : sg.c_2<Any> {
                override fun accept(t: Any) {
                    t as Throwable
                    // The error is not printed here, only saving is reset.
                    saving.j(false)
                }
            }
        )
        observed.M(observer)
        observer.addTo(this)
    }
}
