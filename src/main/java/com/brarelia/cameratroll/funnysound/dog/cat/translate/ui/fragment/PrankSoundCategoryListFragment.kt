/*
 * Lists prank sound categories in a two-column grid, filled from the categorySounds LiveData of
 * the Koin-provided FeatureViewModel. onCreateView inflates the layout and binds the banner
 * container, the list and the toolbar. setupWindowAndCheckNetwork then configures them through
 * binding!!, so it depends on onCreateView having run first. loadData attaches the observer that
 * fills the adapter, and it leaves out one category when a stored preference is true. System back
 * goes to handleBack, which logs a click and pops the back stack only from inside the callback
 * passed to NavigationHelper.showFullScreenAdThen.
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
import app.ui.adapter.CategoryAdapter
import app.ads2.showBanner
import androidx.viewbinding.ViewBindings
import app.ui.binding.GridListBinding
import app.ui.binding.ToolbarBinding
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.BaseBindingFragment
import app.listeners.PrankSoundCategoryClickListener
import app.navigation.NavigationHelper
import config.PreferenceReader
import app.viewmodel.FeatureViewModel

class PrankSoundCategoryListFragment : BaseBindingFragment<GridListBinding>() {

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    val featureViewModel: FeatureViewModel by viewModel()

    private val adapter by lazy {
        CategoryAdapter(CategorySoundSelectAdapter(this)::invoke)
    }

    override fun loadData() {
        // Because the observer is tied to viewLifecycleOwner, it goes away with the view, and a
        // new observer registered on the next view receives the latest list again.
        featureViewModel.categorySounds.observe(viewLifecycleOwner) { categories ->
            // Category 8 is left out while the lull-to-sleep feature flag is set
            if (PreferenceReader().getBoolean("is_feature_lull_to_sleep") == true) {
                adapter.submitList(categories.filter { it.categoryId != HomeFragment.LULL_ID })
            } else {
                adapter.submitList(categories)
            }
        }
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding!!.toolbar.btnBack.setOnClickListener(PrankSoundCategoryClickListener(this))
        NavigationHelper.setBackPressedCallback(this) { handleBack() }
        binding!!.toolbar.toolbarTitle.text = getString(R.string.feature_prank_sounds)
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.recyclerView.adapter = adapter
        requireActivity().showBanner(binding!!.container)
        AnalyticsLogger.logEvent(requireContext(), "osv_list_prank_sound", null)
    }

    fun handleBack() {
        AnalyticsLogger.logEvent(requireContext(), "click_back_prank_sound", null)
        // The back stack is popped only when the helper runs this callback, so the fragment stays
        // until that happens.
        NavigationHelper.showFullScreenAdThen(this) {
            NavigationHelper.popBackStackSafely(this, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_prank_sound_category_list, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.banner
        val banner = ViewBindings.findChildViewById<View>(view, R.id.banner) as FrameLayout?
        if (banner != null) {
            id = R.id.rv_prank_sound_category
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_prank_sound_category) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.tool_bar
                val toolBar = ViewBindings.findChildViewById<View>(view, R.id.tool_bar)
                if (toolBar != null) {
                    val toolBarBinding = ToolbarBinding.bind(toolBar)
                    val viewBinding = GridListBinding(view as ConstraintLayout, banner, recyclerView, toolBarBinding)
                    binding = viewBinding
                    return viewBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
