package camera

import app.listeners.TrollCameraRecordingFragmentArgs
import app.navigation.NavigationHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.TrollCameraListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * Opens the recording screen of the troll list with the chosen item, once the full-screen ad is
 * done.
 */
class CameraNavigationRunnable(
    val fragment: TrollCameraListFragment,
    val kind: Int,
    val cameraTroll: CameraTroll
) : Runnable {

    override fun run() {
        // The chosen CameraTroll reaches the recording screen only through this bundle, built by
        // its generated Args class.
        NavigationHelper.navigate(
            fragment,
            R.id.trollCameraRecordingFragment,
            TrollCameraRecordingFragmentArgs(cameraTroll).toBundle()
        )
    }
}
