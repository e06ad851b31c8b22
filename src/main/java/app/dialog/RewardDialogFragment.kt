/*
 * Shows a cancelable reward offer. createBinding inflates the layout and checks seven child views
 * in a fixed order, throwing with the first missing id's name. Only the two buttons are kept in
 * the binding. bindListeners sends both buttons' debounced clicks to one handler,
 * onOptionSelected. That handler runs onWatchClick only for the watch button and dismisses the
 * dialog on every click.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.navigation.clickWithDebounce
import app.ui.binding.LinearTextBinding
import com.brarelia.pet.been.together.choose.dog.cat.R

class RewardDialogFragment(val onWatchClick: (() -> Unit)? = null) : BaseBindingDialog<LinearTextBinding>() {
    override fun createBinding(): LinearTextBinding {
        val view = layoutInflater.inflate(R.layout.dialog_reward, null, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.btn_no_thank
        val btnNoThank = ViewBindings.findChildViewById<View>(view, R.id.btn_no_thank) as TextView?
        if (btnNoThank != null) {
            missingId = R.id.btn_watch
            val btnWatch = ViewBindings.findChildViewById<View>(view, R.id.btn_watch) as LinearLayout?
            if (btnWatch != null) {
                missingId = R.id.iv_btn_watch
                // The images and texts are checked only for presence and are not stored, yet a
                // layout missing any of them still fails here.
                if ((ViewBindings.findChildViewById<View>(view, R.id.iv_btn_watch) as ImageView?) != null) {
                    missingId = R.id.iv_reward
                    if ((ViewBindings.findChildViewById<View>(view, R.id.iv_reward) as ImageView?) != null) {
                        missingId = R.id.tv_btn_watch
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tv_btn_watch) as TextView?) != null) {
                            missingId = R.id.tv_des_reward
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_des_reward) as TextView?) != null) {
                                missingId = R.id.tv_title_reward
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_title_reward) as TextView?) != null) {
                                    return LinearTextBinding(view as LinearLayout, btnNoThank, btnWatch)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindListeners() {
        // Lets a back press close the dialog without running onWatchClick.
        isCancelable = true

        binding!!.btnWatch.clickWithDebounce(::onOptionSelected)
        binding!!.btnNoThank.clickWithDebounce(::onOptionSelected)

    }

    /**
     * Dispatches by view id, so one handler serves both buttons; btn_no_thank and any other id
     * skip the callback and only dismiss.
     */
    private fun onOptionSelected(view: View) {
        when (view.id) {
            R.id.btn_watch -> {
                onWatchClick?.invoke()
            }
        }
        dismiss()
    }


}
