/*
 * Shows the fixed list of pet options in a vertical RecyclerView, with a toolbar and a banner
 * slot. onCreateView inflates the layout, checks that the banner frame, the list and the toolbar
 * exist, and stores them in a RecyclerFrameBinding. setupWindowAndCheckNetwork reads that binding
 * with !!, so it must run after onCreateView has set it. Both the toolbar button and the system
 * back press go to onBackClicked.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.ui.adapter.OptionPetAdapter
import app.ads2.showBanner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BaseBindingFragment
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ui.binding.RecyclerFrameBinding
import app.ui.binding.ToolbarBinding
import app.navigation.onBackPressedCallback
import app.navigation.showFullScreenAdThen
import androidx.viewbinding.ViewBindings
import app.listeners.ChooseRightPetClickListener

class ChooseRightPetFragment : BaseBindingFragment<RecyclerFrameBinding>() {

    /**
     * Built on first access, which is in setupWindowAndCheckNetwork; the handler is given this
     * fragment.
     */
    private val petOptionAdapter by lazy {
        OptionPetAdapter(OptionClickHandler(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()

        binding!!.toolbarInclude.toolbarTitle.text = getString(R.string.feature_choose_right_pet)
        binding!!.toolbarInclude.btnBack.setOnClickListener(ChooseRightPetClickListener(this))
        // The system back press takes the same path as the toolbar button, so both log the same
        // event and wait for the same ad step.
        onBackPressedCallback {
            this.onBackClicked()
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerView.layoutManager = layoutManager

        binding!!.recyclerView.adapter = petOptionAdapter

        // submitList replaces whatever the adapter held with the set returned by
        // OptionChoosePet.toList().
        petOptionAdapter.submitList(OptionChoosePet.toList())

        AnalyticsLogger.logEvent(requireContext(), "osv_choose_right_pet", null)
        requireActivity().showBanner(binding!!.frameLayout)
    }

    fun onBackClicked() {
        AnalyticsLogger.logEvent(requireContext(), "click_back_choose_pet", null)
        // The pop runs inside the block, so the fragment stays on screen until
        // showFullScreenAdThen calls it.
        showFullScreenAdThen {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_choose_right_pet, null, false)
        // Id of the required child looked up last, reported if it is missing
        var missingId = R.id.banner
        // missingId is advanced before each next lookup; for example, if the banner is found but
        // the list is not, the message names rv_option_choose_pet.
        val flBanner = ViewBindings.findChildViewById<View>(view, R.id.banner) as FrameLayout?
        if (flBanner != null) {
            missingId = R.id.rv_option_choose_pet
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_option_choose_pet) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.tool_bar
                val toolBar = ViewBindings.findChildViewById<View>(view, R.id.tool_bar)
                if (toolBar != null) {
                    val toolbarBinding = ToolbarBinding.bind(toolBar)
                    // The cast requires the layout's top view to be a ConstraintLayout.
                    val newBinding = RecyclerFrameBinding(view as ConstraintLayout, flBanner, recyclerView, toolbarBinding)
                    binding = newBinding
                    return newBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
