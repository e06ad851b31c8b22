package app.navigation

import android.app.Activity
import app.dialog.PermissionDialogFragment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.OverlayHomePetTrollFragment

/**
 * Runs shortly after the overlay-permission screen was opened from the permission dialog: closes
 * that dialog, so the user comes back to the overlay screen itself.
 */
class OverlayPermissionCheck(
    private val fragment: OverlayHomePetTrollFragment,
    private val activity: Activity
) : Runnable {
    override fun run() {
        // This run is delayed, so by then the fragment may be detached or the activity closing.
        if (activity.isFinishing || !fragment.isAdded) return
        fragment.childFragmentManager.fragments
            .filterIsInstance<PermissionDialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }
}
