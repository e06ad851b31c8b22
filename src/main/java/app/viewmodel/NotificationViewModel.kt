package app.viewmodel

import app.event.SingleLiveEvent
import app.ext.addTo
import app.functions.NotificationCombiner
import app.repository.LoadConfigCompletable
import app.repository.LoadNotificationConfig
import app.repository.LoadNotificationPairs
import app.repository.LoadNotificationTexts
import app.repository.SettingsRepository
import app.repository.ViewStateRepository
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistent
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistentConfig

class NotificationViewModel(
    val notificationRepository: SettingsRepository,
    val configRepository: ViewStateRepository
) : BaseViewModel() {

    /**
     * Delivered as a single event, pairing the config with its list of notifications.
     */
    val notifications = SingleLiveEvent<Pair<NotificationPersistentConfig, List<NotificationPersistent>>>()
    val notificationTexts = androidx.lifecycle.t_2<List<String>>()

    fun loadNotifications() {
        // Config and notification pairs are loaded together and merged by NotificationCombiner.
        val notificationsSource = pg.e_2.d(
            yg.e_2(LoadNotificationConfig()),
            yg.e_2(LoadNotificationPairs()),
            NotificationCombiner.instance
        )
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val observer = vg.e_2(object : sg.c_2<Pair<NotificationPersistentConfig, List<NotificationPersistent>>> {
            override fun accept(t: Pair<NotificationPersistentConfig, List<NotificationPersistent>>) {
                notifications.j(t)
            }
        }, ConfigErrorLogger.instance)
        notificationsSource.c(observer)
        // Each call adds a new subscription; all are disposed in onCleared.
        observer.addTo(this)
    }

    fun loadNotificationTexts() {
        // Texts are loaded off the delivery scheduler and published on og.b_2.a().
        val textsSource = yg.e_2(LoadNotificationTexts())
            .h(eh.a_2.b)
            .f(og.b_2.a())
        val observer = vg.e_2(object : sg.c_2<List<String>> {
            override fun accept(t: List<String>) {
                notificationTexts.j(t)
            }
        }, TextsErrorLogger.instance)
        textsSource.c(observer)
        observer.addTo(this)
    }

    fun loadConfig() {
        // Completion is observed on og.b_2.a() so ConfigCallback runs there.
        val completable = wg.a_2(LoadConfigCompletable(configRepository.dataSource))
            .O(eh.a_2.b)
        val observed = wg.c_2(completable, og.b_2.a())
        val observer = vg.c_2(
            ConfigCallback(),
            ActionErrorLogger.instance
        )
        observed.M(observer)
        observer.addTo(this)
    }

    /**
     * Errors from loading notifications are only printed; notifications is left without a value.
     */
    class ConfigErrorLogger : sg.c_2<Throwable> {

        companion object {
            val instance = ConfigErrorLogger()
        }

        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Text load errors are only printed; notificationTexts keeps its previous value.
     */
    class TextsErrorLogger : sg.c_2<Throwable> {

        companion object {
            val instance = TextsErrorLogger()
        }

        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Errors from loading the config are only printed.
     */
    class ActionErrorLogger : sg.c_2<Throwable> {

        companion object {
            val instance = ActionErrorLogger()
        }

        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
