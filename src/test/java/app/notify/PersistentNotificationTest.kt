/*
 * Starts MainActivity with a local server that serves one icon per feature, then checks the
 * ongoing notification posted at splash. The notification must use id 10 on the channel persistent
 * and carry an expanded layout with a title and four named buttons. Tapping a button must start
 * MainActivity with that button's feature id, and a launch with that intent must open the matching
 * screen. The expanded RemoteViews is applied into a FrameLayout so it can be read like an
 * ordinary view.
 */
package app.notify

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.start.currentScreen
import app.start.waitUntil
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rawfiles.RawFileServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class PersistentNotificationTest {
    /**
     * The order matches the buttons item_1 to item_4; the third entry is used for the click check.
     */
    private val features = listOf("prank_sound", "prank_camera", "pet_meme", "choose_right_pet")
    /**
     * Copies the app's own notification drawable to one path per feature, so every icon the app
     * requests from the host exists.
     */
    private val server = RawFileServer(Files.createTempDirectory("icons").toFile().also { root ->
        features.forEach { File("src/main/res/drawable/ic_new_notification.png")
            .copyTo(File(root, "example-studio/app-data/main/notification/$it.png")) }
    }, 0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun launch(intent: Intent): MainActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the host and the skipped language picker are in place
        // before the activity starts.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOULD_SHOW_LANGUAGES", false).putString("RAW_FILE_HOST", server.url()).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Leaving the splash screen means the notification has been posted.
        waitUntil { activity.currentScreen() != R.id.splashFragment }
        return activity
    }

    @Test
    fun splashPostsOneButtonPerFeatureAndATapOpensThatFeature() {
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // Applies the current notification on every call, because the notification is posted again
        // once the icons arrive and an old copy would keep its old drawables.
        val shown = { manager.getNotification(10)?.bigContentView?.apply(activity.application, FrameLayout(activity.application)) }
        // redrawn with the icons from the raw-file host once all have arrived
        waitUntil { (shown()?.findViewById<ImageView>(R.id.icon_4)?.drawable as BitmapDrawable?)?.bitmap != null }
        val notification = manager.getNotification(10)
        assertEquals("persistent", notification.channelId)
        // Checks that the ongoing bit is set in the notification flags.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        val view = shown()!!
        assertEquals("Prank Pet", view.findViewById<TextView>(R.id.text_noti_title).text.toString())
        val names = listOf(R.id.text_1, R.id.text_2, R.id.text_3, R.id.text_4)
            .map { view.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Prank Sound", "Troll Camera", "Pet Memes", "Choose Pet"), names)

        // item_3 is the third button, which belongs to pet_meme.
        view.findViewById<View>(R.id.item_3).performClick()
        // The click fires that button's intent, and Robolectric records it as the next started
        // activity.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(features[2], opened.getStringExtra("feature_id_from_persistent_notification"))
        // A new activity launched with the opened intent must act on the extra and reach the pet
        // list.
        val next = launch(opened)
        waitUntil { next.currentScreen() == R.id.petTranslatorListFragment }
    }
}
