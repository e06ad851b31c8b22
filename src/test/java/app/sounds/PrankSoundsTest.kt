/*
 * Robolectric tests that drive MainActivity through the prank sound screens: localized category
 * names, the reward lock on a category when no ad fills, the air horn player's hold, timer, loop
 * and sound-switch behaviour, the timer drop-down's row styling, and back navigation from a lull
 * sound. Each test starts with launch, which writes the saved language and skips the language
 * screen, and then waits for home. The helpers find views and rows only after waitUntil has run
 * the main looper until they appear. launch sets the shared controller field that the sound-switch
 * test later drives through the activity lifecycle. openPlayer registers media info before it
 * launches, so the detail screen can prepare its sound.
 */
package app.sounds

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PrankSoundAction
import app.dialog.RewardDialogFragment
import app.navigation.CategoryLoadCallback
import app.start.currentScreen
import app.start.deliverNoFillAds
import app.start.waitUntil
import app.ui.helpers.AirHornPlayer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Feature
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundCategoryListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrankSoundsTest {
    /**
     * Runs after each test. It takes back any ad config a test handed in and stops Koin, so the
     * next test's application can start Koin again.
     */
    @After
    fun tearDown() {
        deliverNoFillAds(context, on = false)
        stopKoin()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is the file the default shared preferences use, and it holds the keys launch writes
     * before the activity starts.
     */
    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(language: String = "en"): MainActivity {
        // commit writes synchronously, so the values are in place before setup starts the app.
        // SHOULD_SHOW_LANGUAGES=false skips the first-run language screen that StartTest covers,
        // and CURRENT_LANGUAGE picks the language of the names the tests compare.
        prefs.edit().putBoolean("SHOULD_SHOW_LANGUAGES", false).putString("CURRENT_LANGUAGE", language).commit()
        // setup takes the activity through create, start and resume. The controller is kept so a
        // test can later pause, stop and restart the same activity.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The splash runs first; only once home is shown can the grid be tapped.
        waitUntil { activity.currentScreen() == R.id.homeFragment }
        return activity
    }

    /**
     * Fragments attach after the looper runs, so the view is looked up only once it exists.
     */
    private fun <T : View> find(activity: MainActivity, id: Int): T {
        waitUntil { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)
    }

    /**
     * This returns only the rows currently laid out, not every adapter item, so a row scrolled off
     * screen is not in the list. It waits until at least one row is laid out.
     */
    private fun rows(list: RecyclerView): List<View> {
        waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Clicks the first laid-out row whose textId view shows exactly text. If no row matches, first
     * throws NoSuchElementException.
     */
    private fun tap(list: RecyclerView, textId: Int, text: String) =
        rows(list).first { it.findViewById<TextView>(textId).text == text }.performClick()

    private fun openCategories(activity: MainActivity): RecyclerView {
        // The home label is read through getString, so the tap finds the prank sounds row in
        // whichever language launch saved.
        tap(find(activity, R.id.recycler_view), R.id.text_view, activity.getString(Feature.PRANK_SOUNDS.nameFeature))
        waitUntil { activity.currentScreen() == R.id.prankSoundCategoryListFragment }
        return find(activity, R.id.rv_prank_sound_category)
    }

    /**
     * Category names as shown, in screen order, e.g. Air Horn, Fart, Hair Clipper in English.
     */
    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.text_category_sound_name).text.toString() }

    /**
     * Returns the visibility of the named row's bg_lock overlay: VISIBLE while the category is
     * locked, GONE once it is unlocked.
     */
    private fun lockOf(list: RecyclerView, name: String) =
        rows(list).first { it.findViewById<TextView>(R.id.text_category_sound_name).text == name }.findViewById<View>(R.id.bg_lock).visibility

    private fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun back(activity: MainActivity, to: Int) {
        // Goes through the back dispatcher, as a system back press does, then waits until the
        // destination to is reached.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentScreen() == to }
    }

    /** Opens the first air horn sound; the unreachable raw-file host's sounds get media info. */
    private fun openPlayer(): Pair<MainActivity, AirHornPlayer> {
        // Registers the three air horn files 1.mp3 to 3.mp3 with the shadow player as 3000 ms long
        // with no preparation delay. This happens before launch, so the detail screen can set any
        // of them as its source.
        for (i in 1..3) ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("https://raw.githubusercontent.com/example-org/Air-Horn-Data/main/sounds/air_horn/$i.mp3"),
            ShadowMediaPlayer.MediaInfo(3000, 0)
        )
        val activity = launch()
        tap(openCategories(activity), R.id.text_category_sound_name, "Air Horn")
        waitUntil { activity.currentScreen() == R.id.prankSoundListFragment }
        tap(find(activity, R.id.rv_prank_sounds), R.id.text_category_sound_name, "Classic horn")
        waitUntil { activity.currentScreen() == R.id.prankSoundDetailFragment }
        // The loading overlay is gone once the chosen sound is ready to play.
        waitUntil { find<View>(activity, R.id.fl_loading).visibility == View.GONE }
        // Koin resolves the AirHornPlayer from the return type, and the tests inspect its state
        // through it.
        return activity to GlobalContext.get().get()
    }

    @Test
    fun categoriesFollowTheSavedLanguage() {
        // The app starts in Spanish, so the expected names are the Spanish ones.
        val activity = launch("es")
        // lull to sleep (category 8) is a feature of its own on home
        assertEquals(listOf("Bocina", "Pedo", "Cortapelos"), names(openCategories(activity)))
        // The language changes only in the saved prefs, after launch. Reopening the list in
        // English shows the names follow the saved language each time the list loads, not only at
        // app start.
        prefs.edit().putString("CURRENT_LANGUAGE", "en").commit()
        back(activity, R.id.homeFragment)
        assertEquals(listOf("Air Horn", "Fart", "Hair Clipper"), names(openCategories(activity)))
    }

    @Test
    fun lockedCategoryOpensOnlyAfterTheReward() {
        // Called before launch, so every ad load, the rewarded one included, goes through the
        // networks that answer no fill.
        deliverNoFillAds(context)
        val activity = launch()
        val list = openCategories(activity)
        assertEquals(View.VISIBLE, lockOf(list, "Fart"))
        tap(list, R.id.text_category_sound_name, "Fart")
        val fragment = screen(activity) as PrankSoundCategoryListFragment
        // The reward dialog is shown as a child fragment of the category list, so the test waits
        // for it there.
        waitUntil { fragment.childFragmentManager.fragments.any { it is RewardDialogFragment } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button drops taps in the first second
        fragment.childFragmentManager.fragments.first { it is RewardDialogFragment }.requireView().findViewById<View>(R.id.btn_watch).performClick()
        // No ad fills here: the code's fallback tells of the error and the category stays locked.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_message) }
        assertEquals(R.id.prankSoundCategoryListFragment, activity.currentScreen())
        assertEquals(View.VISIBLE, lockOf(list, "Fart"))

        // Reads the Fart entry from the view model behind the list, so it can be passed to the
        // reward callback.
        val fart = fragment.featureViewModel.categorySounds.value!!.first { it.nameCategory == "Fart" }
        // Calls the ad-ready callback directly with a null ad, so the app treats the reward as
        // earned and opens the category.
        CategoryLoadCallback(fragment, PrankSoundAction(fragment, 2, fart)).onAdReady(null)
        waitUntil { activity.currentScreen() == R.id.prankSoundListFragment }
        // Going back twice and opening the list again rebuilds it from scratch, so the lock state
        // checked next is the one that was kept, not a stale view.
        back(activity, R.id.prankSoundCategoryListFragment)
        back(activity, R.id.homeFragment)
        // Loaded again, the category is still unlocked.
        assertEquals(View.GONE, lockOf(openCategories(activity), "Fart"))
    }

    @Test
    fun soundPlaysWhileHeldAndStopsOnRelease() {
        val (activity, player) = openPlayer()
        val image = activity.findViewById<View>(R.id.iv_selected_sound)
        // The asserts come right after each event with no looper idle, so pressing starts playback
        // and releasing stops it within the touch handling itself.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertTrue(player.isPlaying())
        assertEquals(MediaState.PLAYING, player.state.value)
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertFalse(player.isPlaying())
        assertEquals(MediaState.STOP, player.state.value)
    }

    @Test
    fun delayedPlayStartsWhenTheCountdownEnds() {
        val (activity, player) = openPlayer()
        // 5s, as picked in the drop-down
        activity.findViewById<android.widget.Spinner>(R.id.sp_timer_value).setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(player.isPlaying())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(player.isPlaying())
    }

    /**
     * Idles 100 ms after each event, so anything the touch handler posts runs before the next
     * assert.
     */
    private fun touch(view: View, action: Int) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun withLoopOnTheSoundLoopsPastTheReleaseUntilTheNextPress() {
        val (activity, player) = openPlayer()
        // Switches loop on before any press.
        activity.findViewById<View>(R.id.sw_loop).performClick()
        val image = activity.findViewById<View>(R.id.iv_selected_sound)
        // In each round, the first press and release leave the sound looping after release, and
        // the second press and release stop it. Running two rounds checks that the cycle starts
        // again after a stop.
        repeat(2) {
            touch(image, MotionEvent.ACTION_DOWN)
            touch(image, MotionEvent.ACTION_UP)
            assertTrue(player.isPlaying())
            assertTrue(player.player!!.isLooping)
            touch(image, MotionEvent.ACTION_DOWN)
            touch(image, MotionEvent.ACTION_UP)
            assertFalse(player.isPlaying())
        }
    }

    @Test
    fun aPickedSoundTakesThePlayerAndIsMadeReadyAgainBackInTheApp() {
        val (activity, player) = openPlayer()
        // Keeps the MediaPlayer made for Classic horn, to check what happens to it after another
        // sound is picked.
        val first = player.player!!
        tap(find(activity, R.id.rv_bottom_sounds), R.id.tv_sound_name, "Stadium horn")
        waitUntil { find<View>(activity, R.id.fl_loading).visibility == View.GONE }
        // END is the shadow's state after release(), so picking Stadium horn releases the first
        // player rather than reusing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        touch(activity.findViewById(R.id.iv_selected_sound), MotionEvent.ACTION_DOWN)
        // Pauses, stops, restarts and resumes the activity while the sound is held, as when the
        // app is left and then opened again.
        controller.pause().stop().restart().resume()
        val stadium = "https://raw.githubusercontent.com/example-org/Air-Horn-Data/main/sounds/air_horn/2.mp3"
        // After the return, player.player is set to Stadium horn's file, 2.mp3, not to Classic
        // horn's.
        assertEquals(DataSource.toDataSource(stadium), shadowOf(player.player).dataSource)
    }

    @Test
    fun theTimerListStylesOnlyTheChosenRow() {
        val (activity, _) = openPlayer()
        val spinner = activity.findViewById<android.widget.Spinner>(R.id.sp_timer_value)
        // Builds the drop-down view for row 0 with no view to recycle, then reuses it below.
        val row = spinner.adapter.getDropDownView(0, null, android.widget.FrameLayout(activity)) as TextView
        spinner.setSelection(1)
        // row 0's view, recycled for row 2, which is not chosen
        spinner.adapter.getDropDownView(2, row, android.widget.FrameLayout(activity))
        // Whatever row 0's view showed before, it must come back with no background and black
        // text, so the styling of the selected row does not carry over to other rows.
        assertEquals(null, row.background)
        assertEquals(activity.getColor(R.color.black), row.currentTextColor)
    }

    @Test
    fun backFromALullSoundReturnsToTheLullListThenHome() {
        val activity = launch()
        val home = find<RecyclerView>(activity, R.id.recycler_view).also { rows(it) }
        // Home lists features in enum order, so the lull feature is at its ordinal position. The
        // grid is scrolled first because that row may be off screen, and it has no view holder
        // until it is laid out.
        home.scrollToPosition(Feature.LULL_TO_SLEEP.ordinal)
        waitUntil { home.findViewHolderForAdapterPosition(Feature.LULL_TO_SLEEP.ordinal) != null }
        home.findViewHolderForAdapterPosition(Feature.LULL_TO_SLEEP.ordinal)!!.itemView.performClick()
        // The lull feature opens its sound list directly, with no category list in between.
        waitUntil { activity.currentScreen() == R.id.prankSoundListFragment }
        tap(find(activity, R.id.rv_prank_sounds), R.id.text_category_sound_name, "Rain")
        waitUntil { activity.currentScreen() == R.id.prankSoundDetailFragment }
        // Back from a lull sound goes to the lull list, and one more back goes home.
        back(activity, R.id.prankSoundListFragment)
        back(activity, R.id.homeFragment)
    }
}
