/*
 * Asks the user to confirm deleting a pet counter. The set-name button runs onConfirm and closes
 * the dialog, while cancel only closes it.
 */
package app.dialog

import android.view.View
import app.ui.binding.TwoTextBinding
import com.brarelia.pet.been.together.choose.dog.cat.R

class DeleteDialog : BaseBindingDialog<TwoTextBinding>(), View.OnClickListener {
    /**
     * Assigned by the caller. When it is null, confirming just dismisses the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override fun createBinding(): TwoTextBinding {
        return TwoTextBinding.bind(layoutInflater.inflate(R.layout.dialog_delete_pet_counter, null, false))
    }

    override fun bindListeners() {
        binding!!.btnSetName.setOnClickListener(this)
        binding!!.btnCancelEditName.setOnClickListener{
            dismiss()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel_edit_name -> {
                dismiss()
            }
            R.id.btn_set_name -> {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}
