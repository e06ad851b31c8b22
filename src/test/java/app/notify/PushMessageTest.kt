/*
 * Hands the messaging service one message built from a raw bundle and checks that exactly one
 * notification comes out. That notification must be on the channel Notification, show the
 * message's title and body, and carry a tap intent for MainActivity.
 */
package app.notify

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.veltelix.analytics.notification.VeltelixFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPushMessageIsShownWithItsTitleAndBody() {
        // create runs the service's onCreate before it receives a message.
        val service = Robolectric.buildService(VeltelixFirebaseMessagingService::class.java).create().get()
        // The message is built from bundle keys, as a delivered message would be; the title and
        // body keys carry the text that is expected to be shown.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Hello")
            putString("gcm.n.body", "A new prank is here")
        }))

        // single fails unless exactly one notification was posted.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Notification", posted.channelId)
        assertEquals("Hello", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A new prank is here", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}
