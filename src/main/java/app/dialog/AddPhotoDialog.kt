/*
 * Shows a two-button dialog for adding a photo. The chosen option goes to one of two optional
 * callbacks, and the dialog then closes.
 */
package app.dialog

import android.view.View
import app.ui.binding.ButtonBarBinding
import com.brarelia.pet.been.together.choose.dog.cat.R

class AddPhotoDialog(
    private val onTakePhoto: (() -> Unit)? = null,
    private val onUploadPhoto: (() -> Unit)? = null
) : BaseBindingDialog<ButtonBarBinding>(), View.OnClickListener {

    override fun createBinding(): ButtonBarBinding {
        return ButtonBarBinding.bind(layoutInflater.inflate(R.layout.dialog_add_new_photo, null, false))
    }

    override fun bindListeners() {
        binding!!.btnTakePhoto.setOnClickListener(this)
        binding!!.btnUploadPhoto.setOnClickListener(this)
    }

    /**
     * Dispatches by view id. When a callback was not supplied, the click only closes the dialog.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_take_photo -> {
                onTakePhoto?.invoke()
                dismiss()
            }
            R.id.btn_upload_photo -> {
                onUploadPhoto?.invoke()
                dismiss()
            }
        }
    }
}
