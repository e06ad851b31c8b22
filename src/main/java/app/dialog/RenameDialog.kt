/*
 * Collects a name in a text field and passes it to onNameSet when the set button is pressed.
 * Cancel closes the dialog without a callback.
 */
package app.dialog

import android.view.View
import app.ui.binding.EditDialogBinding
import com.brarelia.pet.been.together.choose.dog.cat.R

class RenameDialog : BaseBindingDialog<EditDialogBinding>(), View.OnClickListener {
    var onNameSet: ((String) -> Unit)? = null

    override fun createBinding(): EditDialogBinding {
        val v = layoutInflater.inflate(R.layout.dialog_rename, null, false)
        return EditDialogBinding.bind(v)
    }

    override fun bindListeners() {
        // A "type name" argument of "text_pet" shows the default pet name. Any other value, or
        // missing arguments, shows the default human name.
        binding!!.editText.hint = when(arguments?.getString("type name")){
            "text_pet" -> getString(R.string.default_pet_name)
            else -> getString(R.string.default_human_name)
        }

        binding!!.btnCancelEditName.setOnClickListener{
            dismiss()
        }
        binding!!.btnSetName.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel_edit_name -> {
                dismiss()
            }
            R.id.btn_set_name -> {
                // The text is trimmed, so "  Max " arrives as "Max". An empty field delivers an
                // empty string.
                onNameSet?.invoke(binding!!.editText.text.toString().trim())
                dismiss()
            }
        }
    }
}
