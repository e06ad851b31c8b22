/*
 * Loads the camera troll list once, when the view model is constructed, and publishes it through
 * cameraTrolls. BugInsectListLoader reads from the repository's data source. The list goes to
 * CameraTrollListObserver and any error to StackTraceLogger.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.helpers.SingleLiveEvent
import app.ext.addTo
import app.tasks2.BugInsectListLoader
import app.tasks2.ConfigRepository
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CameraTrollViewModel(
    configRepository: ConfigRepository
) : BaseViewModel() {

    val cameraTrolls = MutableLiveData<List<CameraTroll>>()
    val loading = SingleLiveEvent<Boolean>()

    init {
        // Work runs on the io scheduler and results are delivered on the main thread.
        val cameraTrollsSource = Single.fromCallable(BugInsectListLoader(configRepository.dataSource))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Subscribing here starts the only load; nothing in this class reloads it later.
        val disposable = cameraTrollsSource.subscribe(CameraTrollListObserver(this), StackTraceLogger.instance)
        disposable.addTo(this)
    }
}
