package app.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogConfirmExitBinding
import app.ui.helpers.PermissionRequester

/**
 * Lớp cơ sở cho các Fragment cần load lại dữ liệu và yêu cầu quyền của ứng dụng
 * Nhận tham số kiểu ViewBinding
 */
abstract class BasePermissionFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    /**
     * Called every time setupWindowAndCheckNetwork runs, after the superclass work.
     */
    abstract fun refreshData()
    lateinit var permissionHelper: PermissionRequester
    /**
     * controller and alertDialog stay null until assigned. PermissionResultAdapter shows
     * alertDialog only if it is set.
     */
    var controller: DialogConfirmExitBinding? = null
    var alertDialog: AlertDialog? = null

    /**
     * Sau khi thiết lập cửa sổ, gọi refreshData() để load lại dữ liệu
     */
    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        refreshData()
    }

    /**
     * Khởi tạo PermissionRequester ngay khi Fragment được tạo
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // permissionHelper is lateinit, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        permissionHelper = PermissionRequester(this)
    }

    /**
     * Mở trang cài đặt chi tiết của ứng dụng; không làm gì nếu Fragment chưa gắn với context
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // This return exits openAppSettings itself, so no activity is started while context is
            // null.
            data = Uri.fromParts("package", context?.packageName ?: return, null)
        }
        startActivity(intent)
    }
}
