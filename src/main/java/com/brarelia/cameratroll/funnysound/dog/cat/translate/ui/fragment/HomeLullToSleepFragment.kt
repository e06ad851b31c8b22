/*
 * Home screen that shows the feature grid and can jump straight to one feature when opened with a
 * feature id from a notification. onCreate reads that id and navigates at once. setupViews builds
 * the toolbar, grid, ads and analytics, and starts loading the notification texts. Two observers
 * react to view-model data: the notification texts rebuild the adapter's list, and the feature
 * categories replace the content container's click handler. The adapter and view models belong to
 * the fragment instance, not to its view.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.ui.adapter.FeatureAdapter
import app.ads2.preloadBanner
import app.ads2.showBanner
import app.ads2.showSplashAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.BaseBindingFragment
import app.listeners.HomeFragmentArgs
import app.listeners.PrankSoundListFragmentArgs
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Feature
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ui.binding.RecyclerPanelBinding
import app.ui.helpers.ClickListenerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.ImageLoader
import app.navigation.NavigationHelper
import app.navigation.setOnClick
import app.viewmodel.FeatureViewModel
import app.viewmodel.NotificationViewModel
import java.io.File

class HomeLullToSleepFragment : BaseBindingFragment<RecyclerPanelBinding>() {
    private val navArgs by navArgs<HomeFragmentArgs>()
    /**
     * A missing argument becomes an empty string, and onCreate treats an empty id as "no deep
     * link".
     */
    private val featureId by lazy {
        navArgs.featureId ?: ""
    }

    private val homeViewModel: NotificationViewModel by viewModel()
    private val featureViewModel: FeatureViewModel by viewModel()

    /**
     * Lazy on the fragment, so the same adapter and click handler are reused each time the view is
     * recreated.
     */
    private val featureAdapter by lazy {
        FeatureAdapter(HomeLullToSleepFeatureClickHandler(this)::invoke)
    }

    override fun observeViewModels() {
        // A null or empty result falls back to Feature.toList(); any texts go through
        // Feature.toListWithListId instead.
        homeViewModel.notificationTexts.observe(viewLifecycleOwner) { notificationTexts ->
            if (notificationTexts.isNullOrEmpty()) {
                featureAdapter.submitList(Feature.toList())
            } else {
                featureAdapter.submitList(Feature.toListWithListId(notificationTexts))
            }
        }

        // Each emission replaces the container's click listener, so clicks always use the latest
        // category list.
        featureViewModel.features.observe(viewLifecycleOwner) {
            binding.containerContent.setOnClick(
                HomeLullToSleepClickListener(
                    this,
                    it
                )
            )
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.toolbarTitle.text = getString(R.string.feature_lull_to_sleep)
        ImageLoader.loadResource(binding.imageBack, R.drawable.ic_feature_lull_to_sleep)

        // Remove leftover temporary photos
        val tempDir = File(requireContext().filesDir.absolutePath + "/PP/Photo/temp")
        if (tempDir.exists()) {
            tempDir.listFiles()?.forEach { it.delete() }
        }

        // Triggers the notification-text load whose result the first observer turns into grid
        // items.
        homeViewModel.loadNotificationTexts()
        // Two columns; the grid shows features in adapter order, filling row by row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerView.adapter = featureAdapter

        // The included toolbar hides back and shows settings, since this is the root screen.
        binding.toolbarInclude.toolbarTitle.text = getString(R.string.title_home)
        binding.toolbarInclude.btnSetting.visibility = View.VISIBLE
        binding.toolbarInclude.btnBack.visibility = View.GONE
        NavigationHelper.setFragmentResultListener(this) { _, _ ->
        }

        activity?.showSplashAd()

        binding.toolbarInclude.btnSetting.setOnClickListener(ClickListenerAdapter {
            AnalyticsLogger.logEvent(requireContext(), "click_setting", null)
            NavigationHelper.navigate(this, R.id.settingFragment, null)
        })

        requireActivity().showBanner(binding.frameLayout)

        AnalyticsLogger.logEvent(requireContext(), "osv_home", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only for a notification launch. The click is logged with the id before any
        // navigation.
        if (featureId.isNotEmpty()) {
            AnalyticsLogger.logEvent(
                requireContext(),
                "click_fixed_noti",
                mapOf("feature_id" to featureId)
            )

            // Each known feature maps to one destination. An id that getFeatureById does not match
            // falls to else, and the home screen simply stays.
            when (Feature.getFeatureById(featureId)) {
                Feature.PRANK_SOUNDS -> {
                    NavigationHelper.navigate(
                        this,
                        R.id.prankSoundCategoryListFragment,
                        null
                    )
                }

                Feature.PRANK_CAMERA -> {
                    NavigationHelper.navigate(
                        this,
                        R.id.trollCameraListFragment,
                        null
                    )
                }

                Feature.FUNNY_PET_MEMES -> {
                    NavigationHelper.navigate(
                        this,
                        R.id.petTranslatorListFragment,
                        null
                    )
                }

                Feature.CHOOSE_RIGHT_PET -> {
                    NavigationHelper.navigate(this, R.id.chooseRightPetFragment, null)
                }

                Feature.EXPLORE_PET_WORLD -> {
                    NavigationHelper.navigate(
                        this,
                        R.id.explorePetWorldListFragment,
                        null
                    )
                }

                Feature.PET_BEEN_TOGETHER -> {
                    NavigationHelper.navigate(
                        this,
                        R.id.petBeenTogetherFragment,
                        null
                    )
                }

                Feature.LULL_TO_SLEEP -> {
                    // The categories load after onCreate: the lull list opens once they are there.
                    featureViewModel.features.observe(this) { categories ->
                        NavigationHelper.navigate(
                            this,
                            R.id.prankSoundListFragment,
                            categories.find { it.categoryId == HomeFragment.LULL_ID }?.let { PrankSoundListFragmentArgs(it).toBundle() }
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
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater or container passed
        // in. The binding is stored in _binding so the base class's binding accessor can return
        // it.
        val binding = RecyclerPanelBinding.inflate(layoutInflater)
        _binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // requireActivity() throws once the fragment is detached, so the banner is preloaded only
        // while an activity is still attached.
        if (activity != null) {
            requireActivity().preloadBanner()
        }
    }
}
