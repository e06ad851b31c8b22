/*
 * Runs DailyWorker directly on a test WorkManager and checks its two effects. It must post one
 * notification on the channel common with the configured title and text and a tap intent for
 * MainActivity. It must also leave one request tagged TAG_OUTPUT enqueued for the next run. The
 * noti_id input selects which configured entry the worker shows.
 */
package app.notify

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.veltelix.notification.DailyWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyWorkerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDueNotificationIsPostedAndTheNextRunEnqueued() {
        // the Application saved the shipped config at start; entry "2" is the 20:00 one
        val context: Context = RuntimeEnvironment.getApplication()
        // Sets up the test WorkManager, which runs work synchronously, so the worker can enqueue
        // its next run here.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // The builder creates the worker with this input without scheduling it.
        val worker = TestListenableWorkerBuilder.from(context, DailyWorker::class.java)
            .setInputData(Data.Builder().putString("noti_id", "2").build()).build()
        // runBlocking lets the test call the suspending doWork and get its result.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java))
            .allNotifications.single { it.channelId == "common" }
        assertEquals("Prank time!", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Fool your friends with a funny pet prank.", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // Exactly one request with this tag must exist after the run.
        val next = WorkManager.getInstance(context).getWorkInfosByTag("TAG_OUTPUT").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
    }
}
