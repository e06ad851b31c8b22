/*
 * Runs the settings screen in Robolectric. Its rows open the language and feedback screens and
 * start share and policy intents. The rate sheet sends a high star rating to the store page and a
 * low emoji rating to a mail draft. Feedback text is trimmed, stored in Firestore and posted to a
 * local Slack server, while blank text keeps Send inactive and sends nothing. Taps go through
 * helpers that first advance the main looper one second, and started intents are read from
 * Robolectric's record. After each test the Slack server and Koin are stopped and the default
 * FirebaseApp is deleted.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feedback.FeedbackConfiguration
import app.manager.FeedbackManager
import app.start.currentScreen
import app.start.waitUntil
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rating.RateAppBottomSheet
import standin.SlackServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Only the feedback tests start this server, so it can be null at tearDown.
     */
    private var slack: SlackServer? = null

    @After
    fun tearDown() {
        slack?.stop()
        stopKoin()
        // Deleting the default FirebaseApp frees it for the next test's application to set up
        // again.
        FirebaseApp.getInstance().delete()
    }

    private fun openSettings(): MainActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("SHOULD_SHOW_LANGUAGES", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.currentScreen() == R.id.homeFragment }
        // The settings button on home leads to the settings screen.
        tap(activity, R.id.btn_setting, R.id.settingFragment)
        return activity
    }

    private fun tap(activity: FragmentActivity, id: Int, screen: Int) {
        // taps within a second of the clock's start are dropped as double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id).performClick()
        waitFor(activity, screen)
    }

    /**
     * The extra second after arriving lets the screen's posted work run and gets past the
     * double-tap guard before the next action.
     */
    private fun waitFor(activity: FragmentActivity, screen: Int) {
        waitUntil { activity.currentScreen() == screen }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Robolectric returns and removes the next recorded intent, so each call sees the one started
     * after the previous call.
     */
    private fun started(activity: FragmentActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun settingsRowsOpenTheirScreensAndIntents() {
        val activity = openSettings()
        // the consent SDK stand-in requires no privacy options form: no consent row
        assertEquals(View.GONE, activity.findViewById<View>(R.id.setting_cmp).visibility)

        tap(activity, R.id.setting_language_container, R.id.languageFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(activity, R.id.settingFragment)
        tap(activity, R.id.setting_feedback_container, R.id.feedbackFragment)
        activity.findViewById<View>(R.id.btn_back).performClick()
        waitFor(activity, R.id.settingFragment)

        activity.findViewById<View>(R.id.setting_share_container).performClick()
        // The share row starts a chooser, and the actual send intent is carried inside its
        // EXTRA_INTENT.
        val share = started(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=${activity.packageName}"))

        activity.findViewById<View>(R.id.setting_policy_container).performClick()
        val policy = started(activity)
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://studio.example/privacy-policy.php", policy.dataString)
    }

    /**
     * Opens the rate sheet from settings and picks child [item] of the rating row inside [bar]. It
     * then presses Rate, waits for the sheet to close and returns the intent the sheet started.
     * Rate must be disabled until a rating is picked.
     */
    private fun rate(activity: FragmentActivity, bar: Int, item: Int): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.setting_rate_container).performClick()
        // The settings screen is the first child of the nav host, and the sheet is added to its
        // child fragment manager.
        val settings = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        lateinit var sheet: Fragment
        // Polls for the sheet and keeps it in sheet once it is found.
        waitUntil { settings.childFragmentManager.fragments.firstOrNull { it is RateAppBottomSheet }?.also { sheet = it } != null }
        val view = sheet.requireView()
        val rateButton = view.findViewById<View>(R.id.btn_rate)
        assertFalse(rateButton.isEnabled)
        (view.findViewById<View>(bar).findViewById<LinearLayout>(R.id.llCustomRating)).getChildAt(item).performClick()
        rateButton.performClick()
        waitUntil { !sheet.isAdded }
        return started(activity)
    }

    @Test
    fun rateSheetSendsHighRatingsToTheStoreAndLowOnesToTheFeedbackAddress() {
        val activity = openSettings()
        // Index 4 on the star bar is the fifth star, a high rating that is expected to open the
        // store page.
        val store = rate(activity, R.id.star_rating_bar, 4)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)

        // Index 1 on the emoji bar is a low rating, expected to produce a mail draft whose subject
        // names the app.
        val mail = rate(activity, R.id.emoji_rating_bar, 1)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@studio.example", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(activity.getString(R.string.app_name)))
    }

    private fun openFeedback(text: String): MainActivity {
        val activity = openSettings()
        // The app has set up the feedback configuration by the time settings is open.
        val config = FeedbackManager.configuration!!
        // The server is given the configured token and channel id.
        slack = SlackServer(config.slackToken, config.slackChannelId, 0)
        // The API address is pointed at the local server before the feedback screen opens.
        FeedbackManager.configuration = config.copy(slackApiUrl = slack!!.url())
        tap(activity, R.id.setting_feedback_container, R.id.feedbackFragment)
        activity.findViewById<EditText>(R.id.edtFeedBack).setText(text)
        return activity
    }

    @Test
    fun feedbackIsStoredAndPostedToSlackThenTheScreenCloses() {
        // The surrounding spaces check that the text is trimmed both when stored and when posted.
        val activity = openFeedback("  Love the dog sounds  ")
        val send = activity.findViewById<View>(R.id.btnSend)
        // Send is activated as soon as the text is not blank.
        assertTrue(send.isActivated)
        send.performClick()
        waitUntil { slack!!.messages.isNotEmpty() }
        val message = slack!!.messages.single()
        assertEquals(FeedbackManager.configuration!!.slackChannelId, message.get("channel").asString)
        // The posted text ends with the trimmed feedback inside a code block.
        assertTrue(message.get("text").asString.endsWith("```Love the dog sounds```"))
        // Reads the newest document in the Feedbacks collection.
        val stored = FirebaseFirestore.getInstance().collection("Feedbacks").documents.values.last()
        assertEquals("Love the dog sounds", stored["message"])
        assertTrue(stored.containsKey("createdat"))
        // After sending, the screen returns to settings.
        waitFor(activity, R.id.settingFragment)
    }

    @Test
    fun blankFeedbackKeepsSendInactiveAndSendsNothing() {
        val activity = openFeedback("   ")
        val send = activity.findViewById<View>(R.id.btnSend)
        // Text made only of spaces leaves Send inactive.
        assertFalse(send.isActivated)
        send.performClick()
        assertEquals(activity.getString(R.string.content_fill_feedback), ShadowToast.getTextOfLatestToast())
        // Gives any send time to reach the server before checking that nothing arrived.
        Thread.sleep(300)
        assertTrue(slack!!.messages.isEmpty())
        assertEquals(R.id.feedbackFragment, activity.currentScreen())
    }
}
