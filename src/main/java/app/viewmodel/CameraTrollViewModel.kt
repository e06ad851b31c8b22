package app.viewmodel

import app.errors.CameraTrollsErrorHandler
import app.event.SingleLiveEvent
import app.ext.addTo
import app.repository.CameraTrollSource
import app.repository.ConfigRepository
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll

class CameraTrollViewModel(
    configRepository: ConfigRepository
) : BaseViewModel() {

    /**
     * Holds the latest list so observers that subscribe later still see it.
     */
    val cameraTrolls = androidx.lifecycle.t_2<List<CameraTroll>>()
    val loading = SingleLiveEvent<Boolean>()

    init {
        // Work runs on the eh.a_2.b scheduler and results are delivered on og.b_2.a().
        val cameraTrollsSource = yg.e_2(CameraTrollSource(configRepository.dataSource))
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val observer = vg.e_2(CameraTrollListObserver(this), CameraTrollsErrorHandler.instance)
        cameraTrollsSource.c(observer)
        // Registered with the ViewModel so the subscription is disposed in onCleared.
        observer.addTo(this)
    }
}
