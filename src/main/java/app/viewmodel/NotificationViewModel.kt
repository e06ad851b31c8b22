/*
 * Loads notification data through three independent calls, each subscribing once, delivering on
 * the main thread and passing its Disposable to addTo. loadNotifications zips a config with a list
 * and publishes the pair through notifications. loadNotificationTexts publishes a list of strings
 * as LiveData. loadConfig runs SaveCmpShownTimeTask for its side effect only. Each pipeline has
 * its own error consumer, and each prints the stack trace.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import app.ui.helpers.SingleLiveEvent
import app.ext.addTo
import app.tasks2.FeatureHomeListLoader
import app.tasks2.NotificationPersistentConfigLoader
import app.tasks2.NotificationPersistentListLoader
import app.tasks2.SaveCmpShownTimeTask
import app.tasks2.SettingsRepository
import app.tasks2.ViewStateRepository
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistent
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistentConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationViewModel(
    val notificationRepository: SettingsRepository,
    val configRepository: ViewStateRepository
) : BaseViewModel() {

    val notifications = SingleLiveEvent<Pair<NotificationPersistentConfig, List<NotificationPersistent>>>()
    val notificationTexts = MutableLiveData<List<String>>()

    fun loadNotifications() {
        // Config and notification pairs are loaded together and merged into one pair.
        val notificationsSource = Single.zip(
            Single.fromCallable(NotificationPersistentConfigLoader()),
            Single.fromCallable(NotificationPersistentListLoader()),
            BiFunction { config: Any?, list: Any? -> Pair(config as NotificationPersistentConfig, list as List<NotificationPersistent>) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Zip emits only after both loaders succeed. If either throws, the other result is
        // discarded and ConfigErrorLogger prints the error, so notifications gets no value.
        val disposable = notificationsSource.subscribe(object : Consumer<Pair<NotificationPersistentConfig, List<NotificationPersistent>>> {
            override fun accept(t: Pair<NotificationPersistentConfig, List<NotificationPersistent>>) {
                notifications.setValue(t)
            }
        }, ConfigErrorLogger.instance)
        // Each call adds another subscription, so calling this twice runs both loads and publishes
        // twice.
        disposable.addTo(this)
    }

    fun loadNotificationTexts() {
        // Texts are loaded off the delivery scheduler and published on the main thread.
        val textsSource = Single.fromCallable(FeatureHomeListLoader())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = textsSource.subscribe(object : Consumer<Any> {
            override fun accept(t: Any) {
                // The cast checks only that t is a List; element types are not verified here, so a
                // wrong element type fails later when an item is read as a String.
                notificationTexts.setValue(t as List<String>)
            }
        }, TextsErrorLogger.instance)
        disposable.addTo(this)
    }

    fun loadConfig() {
        // Completion is observed on the main thread.
        val completable = Completable.fromAction(SaveCmpShownTimeTask(notificationRepository.source))
            .subscribeOn(Schedulers.io())
        val observed = completable.observeOn(AndroidSchedulers.mainThread())
        // Completion needs no handling, so the Action is empty; only a failure of
        // SaveCmpShownTimeTask reaches ActionErrorLogger.
        val disposable = observed.subscribe(
            Action { },
            ActionErrorLogger.instance
        )
        disposable.addTo(this)
    }

    /**
     * Holds no state, so the single companion instance is shared by every subscription that uses
     * it, as with the two loggers below.
     */
    class ConfigErrorLogger : Consumer<Throwable> {

        companion object {
            val instance = ConfigErrorLogger()
        }

        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    class TextsErrorLogger : Consumer<Throwable> {

        companion object {
            val instance = TextsErrorLogger()
        }

        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    class ActionErrorLogger : Consumer<Throwable> {

        companion object {
            val instance = ActionErrorLogger()
        }

        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
