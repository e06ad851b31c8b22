/*
 * Robolectric tests of the pet counter screen. Each test inserts counters into the Koin-provided
 * local source, opens MainActivity, taps the counter feature on home, and checks the day count,
 * the stored rows, the dialogs and the share screen. Store reads and writes run on a separate
 * thread that is joined at once, so they block the test without running on the main thread. After
 * each test, Koin is stopped and the default FirebaseApp deleted, so the next launch can
 * initialise both again.
 */
package app.counters

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.currentScreen
import app.start.waitUntil
import app.tasks2.PetCounterLocalSource
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.io.File
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CountersTest {
    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.getInstance().delete()
    }

    /**
     * This is a getter, not a stored value, so each access resolves the source from the Koin
     * context currently running for this test.
     */
    private val store get() = GlobalContext.get().get<PetCounterLocalSource>()
    private fun stored(): List<PetCounter> {
        var rows = emptyList<PetCounter>()
        // blockingGet waits for the query inside the thread, and join makes the assignment to rows
        // visible before it is returned.
        thread { rows = store.counterStore.getAll().blockingGet() }.join()
        return rows
    }

    private fun openCounters(vararg counters: PetCounter): MainActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("SHOULD_SHOW_LANGUAGES", false).commit()
        // The rows are inserted before the activity is built, so the screen's first load already
        // sees them.
        thread { counters.forEach { store.counterStore.insert(it) } }.join()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.currentScreen() == R.id.homeFragment }
        // reopen also serves the first visit: it taps the feature tile and waits out the
        // one-second click guard.
        reopen(activity)
        return activity
    }

    private fun reopen(activity: MainActivity) {
        val name = activity.getString(R.string.feature_pet_been_together)
        val grid = { activity.findViewById<RecyclerView?>(R.id.recycler_view) }
        // The grid and the tile are looked up again on each poll, since the grid may not exist yet
        // when polling starts.
        val item = { grid()?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.text_view).text == name } }
        waitUntil { item() != null }
        item()!!.performClick()
        // Waits for both the destination and its dates view, so the screen's views exist before
        // any lookup.
        waitUntil { activity.currentScreen() == R.id.petBeenTogetherFragment && activity.findViewById<RecyclerView?>(R.id.vp_relationship_dates) != null }
        // the screen's buttons drop clicks within a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun dayCount(activity: MainActivity): String? =
        activity.findViewById<TextView?>(R.id.tv_date_count)?.text?.toString()

    private fun pickDate(activity: MainActivity, daysFromToday: Int) {
        activity.findViewById<android.view.View>(R.id.iv_heart).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromToday) }
        // updateDate takes a zero-based month, the same as Calendar.MONTH, so the values pass
        // straight through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Returns the most recent dialog once one is showing.
     */
    private fun latestDialog(): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun newCounterWithPastDateCountsDaysAndStaysAfterReopening() {
        val activity = openCounters()
        pickDate(activity, -10)
        // A start ten days back shows 11, since the start day itself counts: the days between plus
        // one.
        waitUntil { dayCount(activity) == "11" }
        assertEquals(1, stored().size)

        // Back returns to home, and reopen then taps the tile again, so the count must now come
        // from storage.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentScreen() == R.id.homeFragment }
        reopen(activity)
        waitUntil { dayCount(activity) == "11" }
    }

    @Test
    fun futureDateIsRefused() {
        val activity = openCounters()
        pickDate(activity, 2)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.future_date_pick_warning) }
        // The check is on the stored rows as well as the toast, so a refused pick must leave the
        // store empty.
        assertTrue(stored().isEmpty())
    }

    @Test
    fun daysAreWholeAcrossAClockChange() {
        // The default zone is saved here and restored in finally, so a failing assertion cannot
        // leak the Caracas zone into later tests.
        val zone = java.util.TimeZone.getDefault()
        // Caracas moved its clocks 30 minutes forward on 1 May 2016
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Caracas"))
        try {
            val start = java.time.LocalDate.of(2016, 4, 1)
            // The stored start is local midnight of that day in the test zone, as epoch millis.
            val activity = openCounters(PetCounter(5, start.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()))
            // The expected count is the calendar days between plus one, so whole days must be
            // counted even across the shorter day.
            val days = java.time.temporal.ChronoUnit.DAYS.between(start, java.time.LocalDate.now()) + 1
            waitUntil { dayCount(activity) == days.toString() }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun todayIsAcceptedWhateverTheStoredTimeOfDay() {
        // The start is 23:59 yesterday, so the count first shows 2, for yesterday and today.
        // Picking today must then be accepted, show 1, and store a start later than this one.
        val lateYesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        val activity = openCounters(PetCounter(5, lateYesterday.timeInMillis))
        waitUntil { dayCount(activity) == "2" }
        pickDate(activity, 0)
        waitUntil { dayCount(activity) == "1" }
        assertTrue(stored().single().startDate > lateYesterday.timeInMillis)
    }

    @Test
    fun renameAndDeleteChangeTheStoredRow() {
        val activity = openCounters(PetCounter(5, System.currentTimeMillis()))
        waitUntil { dayCount(activity) == "1" }
        activity.findViewById<TextView>(R.id.tv_name_pet).performClick()
        // The name is typed with spaces around it. Both the stored and the shown name must come
        // out trimmed to Rex.
        latestDialog().findViewById<EditText>(R.id.edt_name).setText(" Rex ")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_set_name).performClick()
        waitUntil { stored().single().namePet == "Rex" }
        waitUntil { activity.findViewById<TextView>(R.id.tv_name_pet).text == "Rex" }

        activity.findViewById<android.view.View>(R.id.btn_delete_relationship).performClick()
        // The delete confirmation dialog also uses the btn_set_name id for its confirm button.
        latestDialog().findViewById<TextView>(R.id.btn_set_name).performClick()
        waitUntil { stored().isEmpty() }
    }

    @Test
    fun chosenBackgroundIsSavedOnTheCounter() {
        thread { store.backgroundStore.insert(PetCounterBackground(9, "/bg/own.jpg", PetCounterBackground.LOCAL_LOCATION)) }.join()
        val activity = openCounters(PetCounter(5, System.currentTimeMillis()))
        waitUntil { dayCount(activity) == "1" }
        activity.findViewById<android.view.View>(R.id.btn_change_background).performClick()
        val list = latestDialog().findViewById<RecyclerView>(R.id.rv_background)
        // the own background comes after the shipped ones
        val own = { list.adapter!!.itemCount - 1 }
        // Polls until the adapter holds at least three items before the last index is trusted.
        waitUntil { own() > 1 }
        // The list is scrolled first, because the last item may be off screen and have no view
        // holder to click.
        list.scrollToPosition(own())
        waitUntil { list.findViewHolderForAdapterPosition(own()) != null }
        list.findViewHolderForAdapterPosition(own())!!.itemView.performClick()
        waitUntil { stored().single().backGround == "/bg/own.jpg" }
        // The counter keeps both the path and the location kind of the chosen background.
        assertEquals(PetCounterBackground.LOCAL_LOCATION, stored().single().dataLocation)
    }

    @Test
    fun shareOpensTheShareScreenWithTheCapturedImage() {
        val activity = openCounters(PetCounter(5, System.currentTimeMillis()))
        waitUntil { dayCount(activity) == "1" }
        activity.findViewById<android.view.View>(R.id.btn_share).performClick()
        waitUntil { activity.currentScreen() == R.id.sharePetCounterFragment }
        // The captured image's path arrives as the photo argument of the share destination.
        val photo = File(activity.findNavController().currentBackStackEntry!!.arguments!!.getString("photo")!!)
        // The photo must sit in files/PP/Photo and be non-empty, which shows that a real capture
        // was written.
        assertEquals(File(activity.filesDir, "PP/Photo"), photo.parentFile)
        assertTrue(photo.length() > 0)

        waitUntil { activity.findViewById<TextView?>(R.id.btn_share_capture) != null }
        activity.findViewById<TextView>(R.id.btn_share_capture).performClick()
        // The share button starts a chooser that wraps an ACTION_SEND, whose stream URI must end
        // with the photo's file name.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.toString().endsWith(photo.name))
    }

    /**
     * Gets the nav controller of the activity's host fragment, so tests can read the current
     * entry's arguments.
     */
    private fun MainActivity.findNavController() =
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment)
}
