/*
 * Shows one troll camera taken from the navigation arguments: its image loads on screen while the
 * device camera provider is requested asynchronously. The troll is read from the args once and
 * reused by every log event and navigation call through getTroll. Setup wires both the toolbar
 * close button and system back to navigateToList, and the action button to the home-screen overlay
 * screen, which a stored flag can hide. onCreateView must run first, since setup reads the binding
 * it builds.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.core.content.ContextCompat
import config.PreferenceReader
import app.deferred.DeferredTaskRunnable
import app.listeners.BaseBindingFragment
import app.listeners.OverlayHomePetTrollFragmentArgs
import app.listeners.TrollCameraRecordingFragmentArgs
import app.navigation.ImageLoader
import app.navigation.NavigationHelper
import app.ui.binding.CameraScreenBinding
import app.ui.binding.ToolbarBinding
import app.ui.helpers.ClickListenerAdapter
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import com.brarelia.pet.been.together.choose.dog.cat.R

class TrollCameraRecordingFragment : BaseBindingFragment<CameraScreenBinding>() {
    /**
     * Resolved from the fragment's arguments bundle by the navArgs delegate on first access.
     */
    private val args by navArgs<TrollCameraRecordingFragmentArgs>()
    /**
     * getInstance returns a future; the lazy delegate requests it once per fragment instance and
     * later reads reuse the same future.
     */
    val cameraProviderFuture by lazy {
        ProcessCameraProvider.getInstance(requireContext())
    }

    /**
     * Cached so every getTroll call returns the same object.
     */
    private val trollLazy: CameraTroll by lazy {
        args.cameraTroll
    }

    companion object {
      private const val ZERO = 0
    }

    fun getTroll(): CameraTroll = trollLazy

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding.toolbarInclude
            .btnBack
            .setOnClickListener { navigateToList() }

        // Replaces the back arrow graphic with a close icon on this screen.
        binding.toolbarInclude
            .btnBack
            .setBackgroundResource(R.drawable.ic_close_camera)

        NavigationHelper.setBackPressedCallback(this) {
            navigateToList()
        }

        // Loads the troll's url into the image view, with the indicator handed over for the loader
        // to manage while loading.
        ImageLoader.loadImage(
            binding.imageView,
            getTroll().url,
            binding.progressIndicator,
        )
        binding.btnAction.setOnClickListener(
            ClickListenerAdapter {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_set_home_screen",
                    mapOf("cam_troll_id" to getTroll().name),
                )
                // Passes the current troll to the overlay screen through its generated args
                // bundle.
                NavigationHelper.navigateSlideRight(
                    this,
                    R.id.overlayHomePetTrollFragment,
                    OverlayHomePetTrollFragmentArgs(getTroll()).toBundle(),
                )
            },
        )

        // Comparing with true means only a stored true hides the button; false, or a null result,
        // leaves it visible.
        if (PreferenceReader().readBoolean("ab_remove_set_home_screen") == true) {
            binding.btnAction.visibility = View.GONE
        }

        AnalyticsLogger.logEvent(
            requireContext(),
            "osv_detailed_troll_cam",
            mapOf("cam_troll_id" to getTroll().name),
        )

        // The runnable fires on the main thread once the provider future completes; the catch only
        // covers errors thrown while registering it, not failures inside the runnable later.
        try {
            cameraProviderFuture.addListener(
                DeferredTaskRunnable(this, 4),
                ContextCompat.getMainExecutor(requireContext()),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Reports the camera problem to the user instead of letting setup crash.
            NavigationHelper.showToast(this, getString(R.string.camera_detect_err_msg))
        }
    }

    fun navigateToList() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "click_back_detailed_troll",
            mapOf("cam_troll_id" to getTroll().name),
        )
        // Null arguments: the list screen is opened without input.
        NavigationHelper.navigateSlideLeft(this, R.id.trollCameraListFragment, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the root view
        val view =
            layoutInflater.inflate(R.layout.fragment_troll_camera_recording, null, false)

        // Find all views by viewId
        val button: Button =
            view.findViewById<Button>(R.id.btn_set_home)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_set_home),
                )
        // Like the button lookup above, any missing ID throws a NullPointerException naming the
        // resource.
        val imageView: ImageView =
            view.findViewById<ImageView>(R.id.iv_bug_insect)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_bug_insect),
                )
        val progressIndicator: CircularProgressIndicator =
            view.findViewById<CircularProgressIndicator>(R.id.progress_circular)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.progress_circular),
                )
        val previewView: PreviewView =
            view.findViewById<PreviewView>(R.id.pv_camera)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.pv_camera),
                )

        // Find the Toolbar view
        val toolbarView: View =
            view.findViewById<View>(R.id.tool_bar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tool_bar),
                )
        // Bind the Toolbar view using ToolbarBinding.bind()
        val toolbarBinding = ToolbarBinding.bind(toolbarView)

        // The root must be a ConstraintLayout or the cast throws; constructor arguments are
        // positional and must keep this order.
        binding =
            CameraScreenBinding(
                view as ConstraintLayout,
                button,
                imageView,
                progressIndicator,
                previewView,
                toolbarBinding,
            )

        return binding.root
    }
}
