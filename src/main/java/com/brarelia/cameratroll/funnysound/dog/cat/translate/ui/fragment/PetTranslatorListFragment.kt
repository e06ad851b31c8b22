/*
 * Shows the pet translator categories in a two-column grid under a toolbar and a banner container.
 * onCreateView inflates the layout, looks up the three required child views and stores them as the
 * binding. setupWindowAndCheckNetwork then reads that binding through binding!!, so it has to run
 * after onCreateView has set it, or it throws. The categories come from
 * PetTranslatorCategory.toList() and go to a lazily built adapter whose item callback is the
 * invoke of a PetTranslatorCategorySelectAdapter that holds this fragment.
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
import app.ui.adapter.PetTranslatorCategoryAdapter
import app.ads2.showBanner
import androidx.viewbinding.ViewBindings
import app.ui.binding.RelatedListBinding
import app.ui.binding.ToolbarBinding
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.listeners.BaseBindingFragment
import app.listeners.PetTranslatorListBackClickListener
import app.listeners.PetTranslatorListBackRunnable
import app.navigation.NavigationHelper

class PetTranslatorListFragment : BaseBindingFragment<RelatedListBinding>() {

    /**
     * Built on first access and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter and the same callback object.
     */
    private val adapter by lazy { PetTranslatorCategoryAdapter(PetTranslatorCategorySelectAdapter(this)::invoke) }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding!!.toolbar.btnBack.setOnClickListener(PetTranslatorListBackClickListener(this))
        NavigationHelper.setBackPressedCallback(this, PetTranslatorListBackRunnable(this))
        binding!!.toolbar.toolbarTitle.text = getString(R.string.feature_pet_meme)
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.recyclerView.adapter = adapter
        // The whole list is submitted again on every setup, so the grid is filled again whenever
        // the view is rebuilt.
        adapter.submitList(PetTranslatorCategory.toList())
        requireActivity().showBanner(binding!!.container)
        AnalyticsLogger.logEvent(requireContext(), "osv_funny_memes", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container argument is not used and the root gets no
        // parent layout params at this point.
        val view = layoutInflater.inflate(R.layout.fragment_pet_translator_list, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.banner
        val banner = ViewBindings.findChildViewById<View>(view, R.id.banner) as FrameLayout?
        if (banner != null) {
            id = R.id.rv_pet_translator
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_pet_translator) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.tool_bar
                val toolBar = ViewBindings.findChildViewById<View>(view, R.id.tool_bar)
                if (toolBar != null) {
                    val toolBarBinding = ToolbarBinding.bind(toolBar)
                    val viewBinding = RelatedListBinding(view as ConstraintLayout, banner, recyclerView, toolBarBinding)
                    binding = viewBinding
                    return viewBinding.root
                }
            }
        }
        // getResourceName gives the package:type/entry form of whichever id was tried last; for
        // example, it names the toolbar id when the banner and the list were both found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
