/*
 * Builds the home screen: a two-column grid of feature tiles, a toolbar with a settings button,
 * and a banner. NotificationViewModel supplies texts that decide which feature list the grid
 * shows, and setupViews starts that load. FeatureViewModel's sound categories are appended to
 * categorySounds. When the navigation arguments carry a non-empty feature id, onCreate logs the
 * click and navigates straight to that feature's screen. The lull-to-sleep case must wait for the
 * categories, so it observes them with the fragment as owner.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.deferred.FragmentResultAction
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Feature
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ads2.preloadBanner
import app.ads2.showBanner
import app.ads2.showSplashAd
import app.ui.binding.RecyclerIncludeBinding
import app.ui.adapter.FeatureAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.BaseBindingFragment
import app.listeners.HomeFragmentArgs
import app.listeners.PrankSoundListFragmentArgs
import app.navigation.NavigationHelper
import app.ui.helpers.ClickListenerAdapter
import app.viewmodel.FeatureViewModel
import app.viewmodel.NotificationViewModel
import java.io.File

class HomeFragment : BaseBindingFragment<RecyclerIncludeBinding>() {

    private val navArgs by navArgs<HomeFragmentArgs>()
    /**
     * Lazy and falls back to an empty string on null, so onCreate's isNotEmpty check treats a
     * missing id and an empty id the same way.
     */
    private val featureId by lazy {
        navArgs.featureId.orEmpty()
    }
    private val homeViewModel: NotificationViewModel by viewModel()

    private val soundViewModel by viewModel<FeatureViewModel>()

    /**
     * Each emission of features is appended with addAll and never cleared here, so the list grows
     * with every emission.
     */
    val categorySounds = mutableListOf<CategorySound>()

    /**
     * Built on first use; each tile click is routed to HomeFeatureClickHandler, bound to this
     * fragment, through a function reference.
     */
    private val homeAdapter by lazy { FeatureAdapter(HomeFeatureClickHandler(this)::invoke) }
    override fun observeViewModels() {
        homeViewModel.notificationTexts.observe(viewLifecycleOwner) {
            // A null or empty text list shows the default Feature.toList(); otherwise the texts
            // are passed to toListWithListId to build the tiles.
            if (it.isNullOrEmpty()) {
                homeAdapter.submitList(Feature.toList())
            } else {
                homeAdapter.submitList(Feature.toListWithListId(it))
            }
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed,
        // while categorySounds lives on with the fragment.
        soundViewModel.features.observe(viewLifecycleOwner) { categorySounds.addAll(it) }
    }

    override fun setupViews() {
        super.setupViews()
        //delete temp file
        val appDir = File(requireContext().filesDir.absolutePath + "/PP/Photo/temp")
        // listFiles() returns null when the path cannot be listed, and the safe call then skips
        // deletion; only direct children are removed, and File.delete fails on non-empty
        // subdirectories.
        if (appDir.exists()) {
            appDir.listFiles()?.forEach { file -> file.delete() }
        }

        homeViewModel.loadNotificationTexts()

        //RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = homeAdapter

        binding.toolbarInclude.toolbarTitle.text = getString(R.string.title_home)
        binding.toolbarInclude.btnSetting.visibility = View.VISIBLE
        binding.toolbarInclude.btnBack.visibility = View.GONE
        NavigationHelper.onResult(this, FragmentResultAction(this, 1))

        activity?.showSplashAd() // show splash ad

        //setting click
        binding.toolbarInclude.btnSetting.setOnClickListener(ClickListenerAdapter {
            AnalyticsLogger.logEvent(requireContext(), "click_setting", null)
            NavigationHelper.navigate(this, R.id.settingFragment, null)
        })

        requireActivity().showBanner(binding.frameLayout)

        // Logged on every setupViews call, so each time the home view is rebuilt it counts again.
        AnalyticsLogger.logEvent(requireContext(), "osv_home", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView inflates the binding, so the jump to the target
        // screen starts before home's view exists.
        if (featureId.isNotEmpty()) {
            AnalyticsLogger.logEvent(requireContext(), "click_fixed_noti", hashMapOf("feature_id" to featureId))
            // Any feature not listed below falls to the empty else branch, and the home screen
            // stays in place.
            when (Feature.getFeatureById(featureId)) {
                Feature.PRANK_SOUNDS -> {
                    NavigationHelper.navigate(this, R.id.prankSoundCategoryListFragment, null)
                }

                Feature.PRANK_CAMERA -> {
                    NavigationHelper.navigate(this, R.id.trollCameraListFragment, null)
                }

                Feature.FUNNY_PET_MEMES -> {
                    NavigationHelper.navigate(this, R.id.petTranslatorListFragment, null)
                }

                Feature.CHOOSE_RIGHT_PET -> {
                    NavigationHelper.navigate(this, R.id.chooseRightPetFragment, null)
                }

                Feature.EXPLORE_PET_WORLD -> {
                    NavigationHelper.navigate(this, R.id.explorePetWorldListFragment, null)
                }

                Feature.PET_BEEN_TOGETHER -> {
                    NavigationHelper.navigate(this, R.id.petBeenTogetherFragment, null)
                }

                Feature.LULL_TO_SLEEP -> {
                    // The categories load after onCreate: the list opens once they are there, with
                    // the first category with this id.
                    soundViewModel.features.observe(this) { categorySounds ->
                        val category = categorySounds.find {
                            it.categoryId == LULL_ID
                        }
                        // With no matching category, bundle is null and the list screen opens
                        // without arguments; because the fragment owns this observer, each later
                        // emission of features navigates again.
                        val bundle = category?.let {
                            PrankSoundListFragmentArgs(it).toBundle()
                        }
                        NavigationHelper.navigate(
                            this,
                            R.id.prankSoundListFragment,
                            bundle,
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent container.
        binding = RecyclerIncludeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity check guards requireActivity, which throws when the fragment has no
        // activity.
        if (activity != null) requireActivity().preloadBanner()
    }
    companion object {
        const val ZERO_INDEX = 0

        // category id of the lull-to-sleep sounds
        const val LULL_ID = 8
    }
}
