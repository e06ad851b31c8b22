/*
 * Shows a permission-request dialog. createBinding inflates the layout and looks up its three text
 * views in order. If all are present it returns a binding, otherwise it throws with the resource
 * name of the first view it could not find. bindListeners then runs: it fills the description with
 * the app name, wires OK to onConfirm and Cancel to dismiss, and applies fixed white, black_a80
 * and black_a40 colors.
 */
package app.dialog

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.ThreeTextBinding
import com.google.android.material.textview.MaterialTextView
import com.brarelia.pet.been.together.choose.dog.cat.R

class PermissionDialogFragment : BaseBindingDialog<ThreeTextBinding>() {

    /**
     * Run by the OK button, which does not dismiss the dialog itself, so the callback must close
     * it if needed; while null, OK does nothing.
     */
    var onConfirm: (() -> Unit)? = null
    override fun createBinding(): ThreeTextBinding {
        val view = layoutInflater.inflate(R.layout.dialog_request_permission, null, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.textDesPermission
        val textDesPermission = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textDesPermission)
        if (textDesPermission != null) {
            missingId = R.id.tvCancel
            val tvCancel = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvCancel)
            if (tvCancel != null) {
                missingId = R.id.tvOk
                val tvOk = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvOk)
                if (tvOk != null) {
                    return ThreeTextBinding(view as LinearLayout, textDesPermission, tvCancel, tvOk)
                }
            }
        }
        // Reached only after a failed lookup, when missingId holds that view's id; for example, a
        // layout without tvCancel reports the tvCancel resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindListeners() {
        with(binding!!) {
            // When the fragment has no context, both getString calls yield null and the
            // description is set to null text.
            textDesPermission.text = context?.getString(R.string.des_permission_dialog, context?.getString(R.string.app_name))
            tvOk.setOnClickListener {
                onConfirm?.invoke()
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

            rootView.context?.let {
                rootView.backgroundTintList = ContextCompat.getColorStateList(it, R.color.white)
            }
            textDesPermission.context?.let {
                textDesPermission.setTextColor(ContextCompat.getColor(it, R.color.black_a80))
            }
            tvCancel.context?.let {
                tvCancel.setTextColor(ContextCompat.getColor(it, R.color.black_a40))
            }
        }
    }


}
