/*
 * Shows a tabbed ViewPager2 of features with a toolbar and a banner slot. onCreateView inflates
 * the layout, checks that the banner frame, tab layout, toolbar and pager exist, and keeps them in
 * an ExplorePetWorldBinding. setupWindowAndCheckNetwork reads that binding with !!, so it must run
 * after onCreateView. Setup links the tabs to the pager through TabLayoutMediator and recolours
 * tab labels on selection. It also sends toolbar and system back presses to onBackClicked, which
 * logs an event and pops the fragment from inside the showFullScreenAdThen block.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.ui.adapter.FeaturePagerAdapter
import app.ads2.showBanner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import app.listeners.BaseBindingFragment
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ui.binding.ExplorePetWorldBinding
import app.ui.binding.ToolbarBinding
import app.navigation.onBackPressedCallback
import app.navigation.showFullScreenAdThen
import app.ui.helpers.TabSelectionListener
import tabs.TabConfigurationStrategy
import androidx.viewbinding.ViewBindings
import app.listeners.ExplorePetWorldClickListener

class ExplorePetWorldFragment : BaseBindingFragment<ExplorePetWorldBinding>() {

    /**
     * Stays null until setupWindowAndCheckNetwork creates it with this fragment as the host.
     */
    var pagerAdapter: FeaturePagerAdapter? = null

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        AnalyticsLogger.logEvent(requireContext(), "osv_explore_pet_World", null)

        binding!!.toolBar.toolbarTitle.text = getString(R.string.feature_explore_pet_world)
        binding!!.toolBar.btnBack.setOnClickListener(ExplorePetWorldClickListener(this))
        onBackPressedCallback {
            this.onBackClicked()
        }

        pagerAdapter = FeaturePagerAdapter(this)

        binding!!.viewPager.adapter = pagerAdapter
        // Keeps up to four pages on each side of the current one alive off screen, so switching to
        // a nearby tab does not recreate its page.
        binding!!.viewPager.offscreenPageLimit = 4
        binding!!.viewPager.isUserInputEnabled = true

        // TabLayoutMediator needs the pager's adapter to be set before attach(), which is why the
        // adapter is assigned above. TabConfigurationStrategy receives this fragment and is called
        // once per tab as the tabs are built.
        TabLayoutMediator(
            binding!!.tabLayoutExplore,
            binding!!.viewPager,
            TabConfigurationStrategy(this)
        ).attach()

        // On selection, the label text of the tab's custom R.id.tv_tab view is logged, the tab is
        // marked activated and the label turns orange. On unselection, it reverts to black and not
        // activated. The safe calls skip a tab without a custom view, and its logged tab_id is
        // then the string "null".
        binding!!.tabLayoutExplore.addOnTabSelectedListener(TabSelectionListener(
            callbackSelected = { tab ->
                val tabId = tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.text
                AnalyticsLogger.logEvent(requireContext(), "click_tab_explore_pet", hashMapOf("tab_id" to tabId.toString()))
                tab?.customView?.isActivated = true
                val selectedTextView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                selectedTextView?.setTextColor(ResourcesCompat.getColor(resources, R.color.orange, null))
            },
            callbackUnselected = { tab ->
                tab?.customView?.isActivated = false
                val previousTextView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                previousTextView?.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            },
            callbackReselected = null
        ))

        // The banner goes into the FrameLayout found as R.id.banner in onCreateView.
        requireActivity().showBanner(binding!!.banner)
    }

    fun onBackClicked() {
        AnalyticsLogger.logEvent(requireContext(), "click_back_explore_pet", null)
        showFullScreenAdThen {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_list_explore_pet_world, null, false)
        // Id of the required child looked up last, reported if it is missing
        var missingId = R.id.banner
        // Lookups run in the order banner, tab layout, toolbar, pager. For instance, if the
        // toolbar is present but vp_explore is not, missingId has already moved to vp_explore, so
        // that name is in the exception.
        val banner = ViewBindings.findChildViewById<View>(view, R.id.banner) as FrameLayout?
        if (banner != null) {
            missingId = R.id.tab_layout_explore
            val tabLayoutExplore = ViewBindings.findChildViewById<View>(view, R.id.tab_layout_explore) as TabLayout?
            if (tabLayoutExplore != null) {
                missingId = R.id.tool_bar
                val toolBar = ViewBindings.findChildViewById<View>(view, R.id.tool_bar)
                if (toolBar != null) {
                    val toolbarBinding = ToolbarBinding.bind(toolBar)
                    missingId = R.id.vp_explore
                    val viewPager = ViewBindings.findChildViewById<View>(view, R.id.vp_explore) as ViewPager2?
                    if (viewPager != null) {
                        // The cast requires the layout's top view to be a ConstraintLayout.
                        val newBinding = ExplorePetWorldBinding(view as ConstraintLayout, banner, tabLayoutExplore, toolbarBinding, viewPager)
                        binding = newBinding
                        return newBinding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
