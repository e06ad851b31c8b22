/*
 * Shows a guideline popup with one action button, whose clicks go to a GuidelineClickListener
 * built with this dialog.
 */
package app.dialog

import app.ui.binding.ButtonContainerBinding
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.pet.been.together.choose.dog.cat.R

class GuidelineDialog : BaseBindingDialog<ButtonContainerBinding>() {
    var onGotIt: (() -> Unit)? = null

    override fun createBinding(): ButtonContainerBinding {
        return ButtonContainerBinding.bind(layoutInflater.inflate(R.layout.dialog_guideline, null, false))
    }

    override fun bindListeners() {
        // Logged on every view creation, because the base class calls bindListeners from
        // onViewCreated.
        AnalyticsLogger.logEvent(requireContext(), "osv_popup_turn_off", null)

        binding!!.btnAction.setOnClickListener(GuidelineClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
