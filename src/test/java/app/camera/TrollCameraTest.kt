/*
 * Robolectric tests that drive MainActivity from the home grid to the troll camera list, then
 * check the list's language, both camera permission paths and the overlay start. Each test
 * launches a fresh activity through openList, which saves the language preferences before launch
 * so the language screen is skipped. openRecording also grants the camera permission and taps the
 * second item. Koin is stopped after each test so the next launch can start it again.
 */
package app.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.listeners.TrollCameraRecordingFragmentArgs
import app.start.currentScreen
import app.start.waitUntil
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import com.brarelia.cameratroll.funnysound.dog.cat.translate.service.OverlayService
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class TrollCameraTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Polls until the view with this id exists and is shown, then returns it as non-null.
     */
    private fun <T : View> MainActivity.await(id: Int): T {
        var view: T? = null
        waitUntil { view = findViewById(id); view?.isShown == true }
        return view!!
    }

    /** Launches the app in [language], taps home's troll camera feature and waits for the list. */
    private fun openList(language: String = "en"): Pair<MainActivity, RecyclerView> {
        // The preferences are written with commit rather than apply, so they are on disk before
        // the activity reads them at launch.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOULD_SHOW_LANGUAGES", false).putString("CURRENT_LANGUAGE", language).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.currentScreen() == R.id.homeFragment }
        val grid = activity.await<RecyclerView>(R.id.recycler_view)
        waitUntil { grid.childCount > 0 }
        // The feature tile is found by its label text rather than its position, so the tap does
        // not depend on the grid's order.
        val camera = activity.getString(R.string.feature_troll_camera)
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_view).text == camera }.performClick()
        waitUntil { activity.currentScreen() == R.id.trollCameraListFragment }
        val list = activity.await<RecyclerView>(R.id.rv_troll_camera)
        waitUntil { list.childCount > 0 }
        waitUntil { SystemClock.elapsedRealtime() > 2000 } // debounced buttons drop taps in the first second
        return activity to list
    }

    private fun RecyclerView.names() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.text_category_sound_name).text.toString() }

    private fun openRecording(): Pair<MainActivity, CameraTroll> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (activity, list) = openList()
        // Index 1 is the second default item. The granted-camera test expects it to be the one
        // named Cockroach.
        list.getChildAt(1).performClick()
        waitUntil { activity.currentScreen() == R.id.trollCameraRecordingFragment }
        // The tapped item is read back from the current back stack entry's arguments, the same
        // bundle the recording screen receives.
        val args = Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!
        return activity to TrollCameraRecordingFragmentArgs.fromBundle(args).cameraTroll
    }

    @Test
    fun listShowsTheDefaultItemsOfTheSavedLanguage() {
        // With French saved, the rendered rows must be exactly these three translated names, in
        // this order.
        assertEquals(listOf("Araignée", "Cafard", "Serpent"), openList("fr").second.names())
    }

    @Test
    fun grantedCameraOpensRecordingWithTheTappedItemAndNoCameraIsReported() {
        val (activity, troll) = openRecording()
        assertEquals("Cockroach", troll.name)
        // The test expects the no-camera toast under Robolectric, while the preview view still
        // appears.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.camera_detect_err_msg) }
        activity.await<View>(R.id.pv_camera)
    }

    @Test
    fun deniedCameraShowsTheSettingsDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val (activity, list) = openList()
        list.getChildAt(0).performClick()
        // The shadow records the permission request instead of showing a system prompt. The test
        // answers the request itself by calling onRequestPermissionsResult with a denial.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.ask_grant_permission_at_setting), dialog.findViewById<TextView>(R.id.tv_message).text)
        dialog.findViewById<TextView>(R.id.btn_confirm).performClick()
        // Every started activity is drained, since others may have been started before the
        // settings one. After the confirm tap, the list screen must still be current.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
        assertEquals(R.id.trollCameraListFragment, activity.currentScreen())
    }

    @Test
    fun startWithOverlayPermissionRunsOverlayServiceWithTheItem() {
        val (activity, troll) = openRecording()
        activity.await<View>(R.id.btn_set_home).performClick()
        waitUntil { activity.currentScreen() == R.id.overlayHomePetTrollFragment }
        // Overlay drawing is allowed only after the overlay screen is reached and before the start
        // tap, so the start path sees the permission as granted.
        ShadowSettings.setCanDrawOverlays(true)
        activity.await<View>(R.id.btn_start_prank).performClick()
        // Starting the prank finishes the activity and starts OverlayService with the same item
        // under the extra key screen.
        assertTrue(activity.isFinishing)
        val intent = shadowOf(app).nextStartedService
        assertEquals(OverlayService::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(troll, intent.getParcelableExtra<CameraTroll>("screen"))

        // The service is built from the captured intent and given one start command, so it runs
        // with exactly the extras the activity sent.
        val service = Robolectric.buildService(OverlayService::class.java, intent).create().startCommand(0, 1).get()
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        // Exactly one ImageView must be added to the service's window manager, and a foreground
        // notification must be posted.
        assertEquals(1, windowManager.views.filterIsInstance<android.widget.ImageView>().size)
        assertTrue(shadowOf(service).lastForegroundNotification != null)
    }
}
