/*
 * Robolectric test of a first run: with no saved prefs the splash hands over to the language list,
 * which has 12 entries with the saved default, English, marked. Picking Spanish saves it as
 * CURRENT_LANGUAGE and clears SHOULD_SHOW_LANGUAGES, which the other tests set by hand to skip
 * this screen.
 */
package app.start

import android.content.Context
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstRunGoesFromSplashToLanguagesAndSavesTheChoice() {
        // No prefs are written before setup, so the app takes its first-run path.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.currentScreen() == R.id.languageFragment }
        // the splash ran first and handed over to the language list
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.splashFragment, nav.previousBackStackEntry!!.destination.id)
        val list = activity.findViewById<RecyclerView>(R.id.rv_languages)
        waitUntil { list.childCount > 0 }
        // The adapter holds 12 languages, though not all of them need to be laid out.
        assertEquals(12, list.adapter!!.itemCount)

        // sorted by country code: de, en, es...; the saved default "en" is marked
        assertTrue(list.getChildAt(1).isActivated)
        list.getChildAt(2).performClick()
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        // The choice is saved through the looper, so the test waits for it; SHOULD_SHOW_LANGUAGES
        // is then false and later starts skip this screen.
        waitUntil { prefs.getString("CURRENT_LANGUAGE", null) == "es" }
        waitUntil { !prefs.getBoolean("SHOULD_SHOW_LANGUAGES", true) }
        assertFalse(prefs.getBoolean("SHOULD_SHOW_LANGUAGES", true))
    }
}
