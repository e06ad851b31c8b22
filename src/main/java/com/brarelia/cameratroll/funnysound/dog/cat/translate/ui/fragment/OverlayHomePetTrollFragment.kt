/*
 * Shows one camera troll item taken from navigation arguments. Its image loads with a progress
 * indicator over a fixed background, and a button hands the fragment and a fixed index to a click
 * dispatcher. A guideline dialog opens automatically during setup and can be reopened from a
 * toolbar button, and a banner ad is attached to the layout. On every resume without overlay
 * permission, PermissionService is stopped.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.service.PermissionService
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ads2.showBanner
import databinding.FragmentOverlayHomePetTrollBinding
import app.dialog.GuidelineDialog
import app.navigation.ImageLoader
import app.navigation.NavigationHelper
import app.listeners.BaseBindingFragment
import app.listeners.OverlayHomeClickDispatcher
import app.listeners.OverlayHomePetTrollClickListener
import app.listeners.OverlayHomePetTrollFragmentArgs
import app.ui.helpers.ClickListenerAdapter

class OverlayHomePetTrollFragment : BaseBindingFragment<FragmentOverlayHomePetTrollBinding>() {

    private val args by navArgs<OverlayHomePetTrollFragmentArgs>()
    /**
     * This holds a Lazy rather than the value, so args are not read until .value is first called
     * while the image loads during setup.
     */
    @JvmField val cameraTroll = lazy { args.cameraTroll }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()

        binding.toolBar.btnBack.setOnClickListener(OverlayHomePetTrollClickListener(this))
        NavigationHelper.setBackPressedCallback(fragment = this) {
            NavigationHelper.popBackStackSafely(this, null)
        }

        binding.toolBar.toolbarTitle.text = getString(R.string.set_gif)
        ImageLoader.load(binding.ivBgCameraTroll, R.drawable.bg_camera_troll_home)
        binding.toolBar.btnGuideLine.apply {
            isVisible = true
            // This handler and the automatic show below each create a new dialog with the tag
            // "GuidelineDialog" and an empty onGotIt, so dismissing it does nothing further. The
            // automatic one opens each time this setup runs.
            setOnClickListener(
                ClickListenerAdapter {
                    // Show dialog
                    GuidelineDialog().apply { onGotIt = {} }.show(
                        childFragmentManager,
                        "GuidelineDialog"
                    )
                })
        }
        // Show dialog
        GuidelineDialog().apply { onGotIt = {} }.show(childFragmentManager, "GuidelineDialog")
        // Gọi load image và show progress bar
        ImageLoader.loadWithProgress(binding.ivCameraTroll, cameraTroll.value.url, binding.progressCircular)
        // The dispatcher always receives defaultIndex, which is 0.
        binding.btnStartPrank.setOnClickListener(
            OverlayHomeClickDispatcher(
                this,
                defaultIndex
            )
        )

        requireActivity().showBanner(binding.banner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOverlayHomePetTrollBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        private const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // This check runs on each resume, so returning from system settings without granting
        // overlay permission stops PermissionService. When permission is granted the service is
        // left alone, and when the fragment has no activity the stop is skipped.
        if (!Settings.canDrawOverlays(requireContext())) {
            activity?.let { currentActivity ->
                val serviceIntent =
                    Intent(currentActivity.applicationContext, PermissionService::class.java)
                currentActivity.applicationContext?.stopService(serviceIntent)
            }
        }
    }
}
