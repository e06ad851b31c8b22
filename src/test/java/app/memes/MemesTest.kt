/*
 * Drives the memes feature end to end. Each test commits preferences that skip the language
 * picker, pick a language and point the raw-file host at a local server over a temp folder. It
 * then starts MainActivity and taps from home through the pet list into a pet's meme grid, and on
 * into one meme's detail with its strip of memes. The pictures the app can fetch are exactly the
 * files a test writes under the temp folder, so a picture left unwritten makes a download fail.
 * Every step waits with waitUntil because screens and lists fill in after the tap.
 */
package app.memes

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.currentScreen
import app.start.waitUntil
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import app.ui.adapter.TranslatorAdapter
import org.robolectric.shadows.ShadowToast
import rawfiles.RawFileServer
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MemesTest {
    /**
     * Tests create picture files under this folder before opening any screen.
     */
    private val files = Files.createTempDirectory("raw").toFile()
    /**
     * The address from url() is stored as the raw-file host before each activity starts.
     */
    private val server = RawFileServer(files, 0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Collects every TextView under this view, depth first and whether shown or not; callers
     * filter by isShown themselves.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Waits until a shown text equals [text], then climbs the parents to the first view with a
     * click listener, because the listener may sit on a row around the text view.
     */
    private fun MainActivity.tap(text: String) {
        waitUntil { window.decorView.texts().any { it.isShown && it.text == text } }
        var view: View = window.decorView.texts().first { it.isShown && it.text == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Kept so that a test can recreate the same activity after openGrid.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Opens the memes of [pet] from home, in [language]; answers the names in the grid. */
    private fun openGrid(pet: Int, language: String = "en"): Pair<MainActivity, List<String>> {
        val context: Context = RuntimeEnvironment.getApplication()
        // commit writes the values synchronously, so they are in place before the activity reads
        // them at start.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOULD_SHOW_LANGUAGES", false).putString("CURRENT_LANGUAGE", language)
            .putString("RAW_FILE_HOST", server.url()).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitUntil { activity.currentScreen() == R.id.homeFragment }
        activity.tap(activity.getString(R.string.feature_pet_meme))
        waitUntil { activity.currentScreen() == R.id.petTranslatorListFragment }
        // [pet] is a string id, so its text in the saved language is what gets tapped.
        activity.tap(activity.getString(pet))
        waitUntil { activity.currentScreen() == R.id.petTranslatorDetailFragment }
        // The grid gets its rows after the screen appears, so this waits for at least one row.
        waitUntil { (activity.findViewById<RecyclerView?>(R.id.rv_pet_translator_detail)?.childCount ?: 0) > 0 }
        return activity to grid(activity)
    }

    /**
     * Reads the title of each attached row only, so rows that are not laid out are left out.
     */
    private fun grid(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rv_pet_translator_detail)
        .let { g -> (0 until g.childCount).map { g.getChildAt(it).findViewById<TextView>(R.id.text_view).text.toString() } }

    @Test
    fun dogAndCatShowTheirMemesInTheSavedLanguage() {
        // Spanish is saved, so the three dog memes are expected under their Spanish names.
        val (activity, dogs) = openGrid(R.string.text_dog, "es")
        assertEquals(listOf("Perro culpable", "Hora de correr", "Una galleta"), dogs)
        // Back returns to the pet list, where the cat entry is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.tap(activity.getString(R.string.text_cat))
        // This waits for a cat name specifically, because the dog rows can still be on screen just
        // after the tap.
        waitUntil { activity.findViewById<View>(R.id.rv_pet_translator_detail)?.texts()?.any { it.text == "Te juzgo" } == true }
        assertEquals(listOf("Te juzgo", "La caja es mía", "Hora de la siesta"), grid(activity))
    }

    /** Opens the first dog meme and waits for the first two memes of the strip below it. */
    private fun openFirstMeme(): MainActivity {
        val activity = openGrid(R.string.text_dog).first
        // No language is given, so the English name of the first dog meme is tapped.
        activity.tap("Guilty dog")
        waitUntil { activity.currentScreen() == R.id.understandPetTalkDetailFragment }
        // More than one row is required so that both picks used by download, 0 and 1, exist.
        waitUntil { (activity.findViewById<RecyclerView?>(R.id.rv_bottom_sounds)?.childCount ?: 0) > 1 }
        return activity
    }

    /** Opens the first dog meme, picks meme [pick] (0 or 1) in the strip below it and taps Download. */
    private fun download(pick: Int): MainActivity {
        val activity = openFirstMeme()
        activity.findViewById<RecyclerView>(R.id.rv_bottom_sounds).getChildAt(pick).performClick()
        activity.findViewById<View>(R.id.btn_download).performClick()
        // Either message ends the wait; the caller then asserts which one was shown.
        val messages = listOf(R.string.image_saved_success_msg, R.string.image_saved_fail_msg).map { activity.getString(it) }
        waitUntil { ShadowToast.getTextOfLatestToast() in messages }
        return activity
    }

    @Test
    fun downloadWritesThePngAndSaysSo() {
        // Only the second dog picture is written, so the server has nothing for the first meme.
        val image = File(files, "example-org/example-data/main/memes/dog/2.png").apply { parentFile.mkdirs() }
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image)
        // Pick 1 is the second meme in the strip, named Zoomies time.
        val activity = download(1)
        assertEquals("Zoomies time", activity.findViewById<TextView>(R.id.tv_pet_talk).text)
        assertEquals(activity.getString(R.string.image_saved_success_msg), ShadowToast.getTextOfLatestToast())
        // The saved file is named after the selected meme and lives under the app's files
        // directory.
        assert(File(activity.filesDir, "PP/Photo/Zoomies time.png").length() > 0)
    }

    @Test
    fun aMissingFileShowsTheFailure() {
        // No picture was written for the first meme, so fetching it fails and no file may be left
        // behind.
        val activity = download(0)
        assertEquals(activity.getString(R.string.image_saved_fail_msg), ShadowToast.getTextOfLatestToast())
        assertFalse(File(activity.filesDir, "PP/Photo/Guilty dog.png").exists())
    }

    @Test
    fun thePickedMemeStaysTheSelectedOneWhenTheScreenIsMadeAgain() {
        openFirstMeme().findViewById<RecyclerView>(R.id.rv_bottom_sounds).getChildAt(1).performClick()
        // recreate destroys and rebuilds the activity, so the new instance must restore the second
        // meme as the selection.
        val activity = controller.recreate().get()
        waitUntil { activity.findViewById<TextView?>(R.id.tv_pet_talk)?.text == "Zoomies time" }
        val strip = activity.findViewById<RecyclerView>(R.id.rv_bottom_sounds).adapter as TranslatorAdapter
        // single fails if no meme or more than one meme is marked selected.
        assertEquals("Zoomies time", strip.currentList.single { it.selected }.name)
    }

    @Test
    fun theGridShowsThePicturesTheHostServes() {
        // Writes one picture for each of the three dog memes.
        for (i in 1..3) File(files, "example-org/example-data/main/memes/dog/$i.png").apply { parentFile.mkdirs() }
            .let { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val grid = openGrid(R.string.text_dog).first.findViewById<RecyclerView>(R.id.rv_pet_translator_detail)
        // Passes only once every attached row shows a drawable.
        waitUntil { (0 until grid.childCount).all { grid.getChildAt(it).findViewById<ImageView>(R.id.shape_image).drawable != null } }
    }

    @Test
    fun theStripListsEachMemeOnceAfterComingBack() {
        val activity = openGrid(R.string.text_dog).first
        // There are two rounds: leaving the detail and opening it again must not add the memes a
        // second time, so the strip stays at 3 items.
        repeat(2) {
            activity.tap("Guilty dog")
            waitUntil { activity.currentScreen() == R.id.understandPetTalkDetailFragment }
            waitUntil { activity.findViewById<RecyclerView?>(R.id.rv_bottom_sounds)?.adapter?.itemCount == 3 }
            activity.onBackPressedDispatcher.onBackPressed()
            // Waiting for the strip to leave the view tree makes sure the next tap lands on the
            // grid, not on the old screen.
            waitUntil { activity.currentScreen() == R.id.petTranslatorDetailFragment && activity.findViewById<View>(R.id.rv_bottom_sounds) == null }
        }
    }
}
