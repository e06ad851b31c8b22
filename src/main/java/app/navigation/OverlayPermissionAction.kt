/*
 * Opens the system settings screen where the user can let this package draw over other apps. It
 * also starts PermissionService, carrying the troll as an extra when one is given. After 500 ms it
 * runs OverlayPermissionCheck with the fragment and activity. A detached fragment does nothing.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import com.brarelia.cameratroll.funnysound.dog.cat.translate.service.PermissionService
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.OverlayHomePetTrollFragment

class OverlayPermissionAction(
    private val fragment: OverlayHomePetTrollFragment,
    private val troll: CameraTroll?
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        val packageName = activity.packageName
        val uri = Uri.parse("package:$packageName")
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            uri
        )
        activity.startActivity(intent)
        val permissionIntent = Intent(
            activity,
            PermissionService::class.java
        ).apply {
            troll?.let {
                putExtra(
                    "extra_camera_troll_permission",
                    it
                )
            }
        }
        activity.startService(permissionIntent)
        // Handler() binds to the calling thread's Looper, so invoke must run on a thread that has
        // one, such as the main thread.
        Handler().postDelayed(
            OverlayPermissionCheck(fragment, activity),
            500L
        )
    }
}
