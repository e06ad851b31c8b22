package app.dialog

import android.widget.LinearLayout
import app.binding.ViewBinding
import app.binding.ViewBindingFinder
import app.permission.ContextPermissionChecker
import app.ui.binding.ThreeTextBinding
import com.google.android.material.textview.MaterialTextView
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * Confirmation dialog for a permission request; OK runs onConfirm and Cancel dismisses.
 */
class PermissionDialogFragment : BaseBindingDialog() {

    var onConfirm: (() -> Unit)? = null
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_request_permission, null, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.textDesPermission
        val textDesPermission = ViewBindingFinder.findChildViewById(R.id.textDesPermission, view) as MaterialTextView?
        if (textDesPermission != null) {
            missingId = R.id.tvCancel
            val tvCancel = ViewBindingFinder.findChildViewById(R.id.tvCancel, view) as MaterialTextView?
            if (tvCancel != null) {
                missingId = R.id.tvOk
                val tvOk = ViewBindingFinder.findChildViewById(R.id.tvOk, view) as MaterialTextView?
                if (tvOk != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return ThreeTextBinding(view as LinearLayout, textDesPermission, tvCancel, tvOk)
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of that first
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindListeners() {
        with(binding as ThreeTextBinding) {
            // If the dialog is detached, context is null and the text is set to null.
            firstText.text = context?.getString(R.string.des_permission_dialog, context?.getString(R.string.app_name))
            // OK does not dismiss the dialog; onConfirm decides what happens next.
            thirdText.setOnClickListener {
                onConfirm?.invoke()
            }

            secondText.setOnClickListener {
                dismiss()
            }

            rootLayout.context?.let {
                rootLayout.backgroundTintList = ContextPermissionChecker.colorStateList(it, R.color.white)
            }
            firstText.context?.let {
                firstText.setTextColor(ContextPermissionChecker.ColorUtils.getColor(it, R.color.black_a80))
            }
            secondText.context?.let {
                secondText.setTextColor(ContextPermissionChecker.ColorUtils.getColor(it, R.color.black_a40))
            }
        }
    }


}
