package app.listeners

import android.view.View
import app.navigation.NavigationHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.TrollCameraListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * Nhận kết quả yêu cầu quyền của TrollCameraListFragment
 * điều kiện
 *     Trường hợp quyền bị từ chối thì hiển thị alertDialog của Fragment
 *     Trường hợp chấp nhận cấp quyền, hiện flLoading rồi gọi showFullScreenAdThen()
 */
class PermissionResultAdapter(private val fragment : TrollCameraListFragment) : (Boolean) -> Unit {
    /**
     * Expects fragment.binding to be non-null. The !! throws NullPointerException otherwise.
     */
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // The loading view is shown before the ad, and navigation happens only in the ad
            // callback.
            fragment.binding!!.flLoading.visibility = View.VISIBLE
            NavigationHelper.showFullScreenAdThen(fragment) {
                NavigationHelper.navigate(
                    fragment, R.id.trollCameraRecordingFragment, TrollCameraRecordingFragmentArgs(fragment.trollCamera).toBundle()
                )
            }
        } else {
            // If alertDialog was never assigned, a denial does nothing.
            fragment.alertDialog?.show()
        }
    }
}
