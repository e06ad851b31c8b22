/*
 * Shows the sounds of one prank sound category in a two-column grid, taking the category from the
 * navigation arguments. onCreateView inflates the layout and binds the banner container, the list
 * and the toolbar. setupWindowAndCheckNetwork then uses that binding through binding!!, so it must
 * come after onCreateView. The category's nameCategory is both the toolbar title and the
 * cat_sound_id value in the screen-view and back-click analytics events, and its itemsCategory is
 * the list shown. System back goes to handleBack, which logs and then pops the back stack at once.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PrankSoundListAdapter
import app.ads2.showBanner
import androidx.viewbinding.ViewBindings
import app.ui.binding.HistoryListBinding
import app.ui.binding.ToolbarBinding
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.listeners.BaseBindingFragment
import app.listeners.PrankSoundListBackClickListener
import app.listeners.PrankSoundListFragmentArgs
import androidx.navigation.NavArgsLazy
import app.navigation.NavigationHelper

class PrankSoundListFragment : BaseBindingFragment<HistoryListBinding>() {

    private val adapter by lazy { PrankSoundListAdapter(PrankSoundListSelectAdapter(this)::invoke) }

    /**
     * The arguments are read on first access; if the fragment has no arguments bundle, this throws
     * IllegalStateException right here.
     */
    private val args: PrankSoundListFragmentArgs by NavArgsLazy(PrankSoundListFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The first read happens in setupWindowAndCheckNetwork, so that is where a missing arguments
     * bundle would surface.
     */
    val category by lazy { args.categorySound }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding!!.toolbar.btnBack.setOnClickListener(PrankSoundListBackClickListener(this))
        NavigationHelper.setBackPressedCallback(this) { handleBack() }
        binding!!.toolbar.toolbarTitle.text = category.nameCategory
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.recyclerView.adapter = adapter
        adapter.submitList(category.itemsCategory)
        requireActivity().showBanner(binding!!.container)
        AnalyticsLogger.logEvent(
            requireContext(),
            "osv_list_detailed_in_one_sound",
            mapOf("cat_sound_id" to category.nameCategory)
        )
    }

    fun handleBack() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "click_back_detailed_one_sound",
            mapOf("cat_sound_id" to category.nameCategory)
        )
        // No NavigationHelper.showFullScreenAdThen call wraps this pop, so the fragment is popped
        // right after the event is logged.
        NavigationHelper.popBackStackSafely(this, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_prank_sound_list, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.banner
        val banner = ViewBindings.findChildViewById<View>(view, R.id.banner) as FrameLayout?
        if (banner != null) {
            id = R.id.rv_prank_sounds
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_prank_sounds) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.tool_bar
                val toolBar = ViewBindings.findChildViewById<View>(view, R.id.tool_bar)
                if (toolBar != null) {
                    val toolBarBinding = ToolbarBinding.bind(toolBar)
                    // The cast to ConstraintLayout assumes the layout's root is of that type; any
                    // other root throws ClassCastException.
                    val viewBinding = HistoryListBinding(view as ConstraintLayout, banner, recyclerView, toolBarBinding)
                    binding = viewBinding
                    return viewBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
