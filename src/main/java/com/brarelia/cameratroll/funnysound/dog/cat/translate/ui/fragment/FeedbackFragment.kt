/*
 * Shows a feedback screen with a text box, a send button, a toolbar with a back button and a
 * banner ad. onCreateView builds the InputBinding by looking up each required view by hand and
 * throws with the name of the first view it cannot find. setupWindowAndCheckNetwork then uses that
 * binding to set the title, attach the back and send listeners, show the banner and log an
 * analytics event. A text watcher keeps the send button activated only while the box holds
 * non-blank text.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.showBanner
import app.listeners.BaseBindingFragment
import app.listeners.FeedbackBackClickListener
import app.listeners.FeedbackSendClickListener
import app.navigation.popBackStackSafely
import app.navigation.setBackPressedCallback
import app.ui.binding.InputBinding
import app.ui.binding.ToolbarBinding
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.pet.been.together.choose.dog.cat.R

class FeedbackFragment : BaseBindingFragment<InputBinding>() {

    private companion object {
        private const val INITIAL_STATE = 0
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding.toolbarInclude.toolbarTitle.text = getString(R.string.feedback_setting_text)
        binding.toolbarInclude.btnBack.setOnClickListener(FeedbackBackClickListener(this))
        // The system back press only pops the stack, while the toolbar button goes through its own
        // listener.
        setBackPressedCallback { popBackStackSafely() }
        binding.button.setOnClickListener(FeedbackSendClickListener(this))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Recomputed after every edit from the field's current text, so empty or
                // whitespace-only input leaves the button inactive. Only the activated state
                // changes here, not whether the button takes clicks.
                binding.button.isActivated = !binding.editText.text.isNullOrBlank()
            }

        })
        requireActivity().showBanner(binding.frameLayout)
        AnalyticsLogger.logEvent(requireContext(), "osv_feedback", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; onCreateView returns the root for the fragment to attach.
        val rootView = layoutInflater.inflate(R.layout.fragment_feedback, null, false)
        // Id of the first required view that was not found
        var missingId = R.id.banner
        // missingId is set to each view's id before that view is looked up, so when a lookup fails
        // it holds that view's id. For example, if the banner is found but btnSend is not, the
        // exception names btnSend.
        val banner: FrameLayout? = rootView.findViewById(R.id.banner)
        if (banner != null) {
            missingId = R.id.btnSend
            val button: Button? = rootView.findViewById(R.id.btnSend)
            if (button != null) {
                missingId = R.id.edtFeedBack
                val editText: EditText? = rootView.findViewById(R.id.edtFeedBack)
                if (editText != null) {
                    missingId = R.id.toolbar_wrapper
                    val toolbarView: View? = rootView.findViewById(R.id.toolbar_wrapper)
                    if (toolbarView != null) {
                        // InputBinding takes a ConstraintLayout, so the layout's root must be one,
                        // or this cast throws.
                        val root = rootView as ConstraintLayout
                        binding = InputBinding(root,
                            banner,
                            button,
                            editText,
                            ToolbarBinding.bind(toolbarView))
                        return binding.root
                    }
                }
            }
        }
        // getResourceName turns the id into its full package:type/entry name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
