/*
 * Asks a fragment for several permissions at once and reports a single all-granted flag to
 * resultCallback.
 */
package app.ui.helpers

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionRequester(private val fragment: Fragment) : ActivityResultCallback<Map<String, Boolean>> {
    private val cameraPermissions = arrayListOf(Manifest.permission.CAMERA)
    val storagePermissions = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val microphonePermissions = arrayListOf(Manifest.permission.RECORD_AUDIO)
    var resultCallback: ((allGranted: Boolean) -> Unit)? = null
    var permissions: List<String> = cameraPermissions

    /**
     * Registered when the object is built, so it must be built before the fragment is created, as
     * the Activity Result API requires.
     */
    val permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), this)

    override fun onActivityResult(result: Map<String, Boolean>) {
        // An empty result has no false values, so it counts as all granted.
        val allGranted = !result.values.contains(false)
        resultCallback?.invoke(allGranted)
    }

    fun allPermissionsGranted(): Boolean {
        // Checks only the camera list, whatever permissions holds; true only if every entry is
        // granted.
        return !cameraPermissions.map {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }.contains(false)
    }
}
