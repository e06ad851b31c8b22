/*
 * Robolectric tests of MainActivity's start and home: the home grid's feature order, from the
 * Feature enum or from the remote value feature_home; the exit dialog that back on home opens;
 * starting from the persistent notification's feature extra; and opening each feature from home
 * and going back when no ad fills. launchHome marks the language screen as done, optionally passes
 * an intent, and waits until the splash has handed over. tearDown takes back any ad config and
 * stops Koin, so each test starts from a fresh app.
 */
package app.start

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.navigation.Navigation
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.FeatureAdapter
import org.robolectric.RuntimeEnvironment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Feature
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.HomeFragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() {
        deliverNoFillAds(RuntimeEnvironment.getApplication(), on = false)
        stopKoin()
    }

    private fun launchHome(intent: Intent? = null): MainActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("SHOULD_SHOW_LANGUAGES", false).commit()
        // An intent is passed only for the notification tests; otherwise the activity starts as
        // from the launcher.
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = controller.setup().get()
        waitUntil { activity.currentScreen() != R.id.splashFragment }
        return activity
    }

    /**
     * The features come from the adapter's full list, not only the laid-out rows. The first row's
     * label is checked too, so the grid is known to be drawn from that list.
     */
    private fun shownFeatures(activity: MainActivity): List<Feature> {
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { grid.childCount > 0 }
        val features = (grid.adapter as FeatureAdapter).currentList
        assertEquals(activity.getString(features[0].nameFeature), grid.getChildAt(0).findViewById<TextView>(R.id.text_view).text)
        return features
    }

    @Test
    fun homeShowsEveryFeatureInEnumOrderAndBackAsksToExit() {
        val activity = launchHome()
        assertEquals(R.id.homeFragment, activity.currentScreen())
        assertEquals(Feature.entries, shownFeatures(activity))

        // Back on home opens a confirm dialog and leaves home in place; only the dialog's confirm
        // button finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.homeFragment, activity.currentScreen())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeOrderComesFromRemoteFeatureHome() {
        // Set as a default before launch, so home reads it at start. Its two entries, pet_meme and
        // prank_sound, give just those two features in that order, FUNNY_PET_MEMES then
        // PRANK_SOUNDS.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_home" to "[\"pet_meme\",\"prank_sound\"]"))
        val activity = launchHome()
        assertEquals(listOf(Feature.FUNNY_PET_MEMES, Feature.PRANK_SOUNDS), shownFeatures(activity))
    }

    /** Starts from the persistent notification's lull button and waits for the lull sounds above [home]. */
    private fun launchLullFromNotification(home: Int): MainActivity {
        // This is the extra a tap on the notification's lull button carries: the lull feature's
        // id.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("feature_id_from_persistent_notification", Feature.LULL_TO_SLEEP.id)
        val activity = launchHome(intent)
        waitUntil { activity.currentScreen() == R.id.prankSoundListFragment }
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The sound list gets its category as the categorySound argument, and the lull category
        // has id 8.
        val category = nav.currentBackStackEntry!!.arguments!!.getParcelable<CategorySound>("categorySound")!!
        assertEquals(8, category.categoryId)
        // the splash navigated once: home lies under the feature
        assertEquals(home, nav.previousBackStackEntry!!.destination.id)
        return activity
    }

    @Test
    fun onTheLullHomeTheNotificationOpensTheLullSounds() {
        // With ab_lull_to_sleep true, the home under the lull sounds is homeLullToSleepFragment
        // instead of homeFragment.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ab_lull_to_sleep" to true))
        launchLullFromNotification(R.id.homeLullToSleepFragment)
    }

    @Test
    fun notificationFeatureIdOpensThatFeatureAboveHome() {
        val activity = launchLullFromNotification(R.id.homeFragment)
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentScreen() == R.id.homeFragment }
        // The splash stays in the back stack under home after a notification start.
        assertEquals(R.id.splashFragment, nav.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun everyFeatureOpensFromHomeAndBackReturnsHomeWhenNoAdFills() {
        // With no ad filling, ads shown on the way into or out of a feature fail and do not cover
        // the screen being waited for.
        deliverNoFillAds(RuntimeEnvironment.getApplication())
        val screens = mapOf(
            Feature.PRANK_SOUNDS to R.id.prankSoundCategoryListFragment,
            Feature.PRANK_CAMERA to R.id.trollCameraListFragment,
            Feature.FUNNY_PET_MEMES to R.id.petTranslatorListFragment,
            Feature.PET_BEEN_TOGETHER to R.id.petBeenTogetherFragment,
            Feature.CHOOSE_RIGHT_PET to R.id.chooseRightPetFragment,
            Feature.EXPLORE_PET_WORLD to R.id.explorePetWorldListFragment,
            Feature.LULL_TO_SLEEP to R.id.prankSoundListFragment,
        )
        val activity = launchHome()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        for ((feature, screen) in screens) {
            val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
            // After each back, the test waits for home to be resumed and its grid filled again
            // before clicking the next feature.
            waitUntil { host.childFragmentManager.primaryNavigationFragment?.isResumed == true && grid.childCount > 0 }
            grid.scrollToPosition(feature.ordinal)
            waitUntil { grid.findViewHolderForAdapterPosition(feature.ordinal) != null }
            grid.findViewHolderForAdapterPosition(feature.ordinal)!!.itemView.performClick()
            // The test waits for both the destination and a resumed feature fragment, so back is
            // pressed only once that fragment is running.
            waitUntil { activity.currentScreen() == screen && host.childFragmentManager.primaryNavigationFragment.let { it !is HomeFragment && it!!.isResumed } }
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        }
    }
}
