/*
 * Handles a tap on a troll camera item, taking one of two routes depending on camera permissions.
 * With every permission granted, it shows the loading overlay, then a full-screen ad followed by a
 * CameraNavigationRunnable for the chosen camera. Otherwise it installs a PermissionResultAdapter
 * as the result callback, launches the permission request, and stores the chosen camera on the
 * fragment.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.view.View
import camera.CameraNavigationRunnable
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import kotlin.jvm.internal.FunctionReferenceImpl
import app.listeners.PermissionResultAdapter
import app.navigation.NavigationHelper

class TrollCameraSelectAdapter(fragment: TrollCameraListFragment) :
    FunctionReferenceImpl(
        1, fragment, TrollCameraListFragment::class.java, "onTrollCameraSelect",
        "onTrollCameraSelect(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/CameraTroll;)V", 0
    ), (CameraTroll) -> Any? {

    override fun invoke(focusedTrollCamera: CameraTroll) {
        val fragment = boundReceiver as TrollCameraListFragment
        AnalyticsLogger.logEvent(
            fragment.requireContext(), "click_one_animal_trollcam",
            hashMapOf("cam_troll_id" to focusedTrollCamera.name)
        )

        if (fragment.permissionHelper.allPermissionsGranted()) {
            // The loading overlay becomes visible before the ad is requested, and it is not hidden
            // anywhere in this class.
            fragment.binding!!.flLoading.visibility = View.VISIBLE
            NavigationHelper.showFullScreenAdThen(
                fragment,
                CameraNavigationRunnable(fragment, 2, focusedTrollCamera)
            )
        } else {
            val requester = fragment.permissionHelper
            // The callback is installed before launch so that it is already set when the
            // permission result arrives.
            requester.resultCallback = PermissionResultAdapter(fragment)
            requester.permissionLauncher.launch(requester.permissions.toTypedArray())
            // trollCamera is assigned only on the permission branch; the granted branch passes the
            // camera straight to the runnable instead.
            fragment.trollCamera = focusedTrollCamera
        }
    }
}
