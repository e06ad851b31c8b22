/*
 * Shows one photo passed in through navigation arguments, with a toolbar back button, a clickable
 * title and a banner ad. onCreateView inflates the layout by hand, checks each required child view
 * and stores the resulting ImageTitleBinding on the fragment. setupWindowAndCheckNetwork then
 * reads that binding with !! to attach listeners, load the photo and show the banner, so it must
 * only run after onCreateView has stored it.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ads2.showBanner
import app.listeners.BaseBindingFragment
import app.listeners.SharePetCounterCloseClickListener
import app.listeners.SharePetCounterFragmentArgs
import app.navigation.ImageLoader
import app.navigation.NavigationHelper
import app.ui.binding.ImageTitleBinding
import app.ui.binding.ToolbarBinding
import com.google.android.material.imageview.ShapeableImageView
import com.brarelia.pet.been.together.choose.dog.cat.R
import id.BackPressedRunnable
import clicks.ClickHandler

class SharePetCounterFragment : BaseBindingFragment<ImageTitleBinding>() {
    /**
     * navArgs reads the fragment's arguments bundle lazily on first access and throws if the
     * fragment has no arguments.
     */
    private val args: SharePetCounterFragmentArgs by navArgs()

    /**
     * Resolved once and cached; when photo is null the ?.let below skips loading and the image
     * view keeps whatever the layout gives it.
     */
    private val photoUrl by lazy { args.photo }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        // The toolbar button and the system back press are wired separately: this listener for the
        // button, the callback below for back presses.
        binding!!.toolbarInclude.btnBack.setOnClickListener(
            SharePetCounterCloseClickListener(
                this
            )
        )

        NavigationHelper.setBackPressedCallback(this, BackPressedRunnable(this, 1))
        // Puts the title in the activated state, so any activated-state entries in its drawable or
        // colour selectors apply.
        binding!!.titleText.isActivated = true

        photoUrl?.let { photoUrl ->
            ImageLoader.load(photoUrl, binding!!.imageView)
        }

        binding!!.titleText.setOnClickListener(ClickHandler(this, 1));

        // requireActivity throws if the fragment is not attached at this point.
        requireActivity().showBanner(binding!!.frameLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and inflates
        // with no parent, so container is never used.
        val rootView = layoutInflater.inflate(R.layout.fragment_share_pet_counter, null, false)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = rootView as ConstraintLayout

        // Required children are checked one after another; the first missing one aborts with a
        // NullPointerException naming its resource ID, so when several are missing only the first
        // in this order is reported.
        val banner = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.banner)
        if (banner != null) {
            val btnShareCapture = ViewBindings.findChildViewById<TextView>(rootView, R.id.btn_share_capture)
            if (btnShareCapture != null) {
                val ivCapturePhoto =
                    ViewBindings.findChildViewById<ShapeableImageView>(rootView, R.id.iv_capture_photo)
                if (ivCapturePhoto != null) {
                    val toolBar = ViewBindings.findChildViewById<View>(rootView, R.id.tool_bar)
                    if (toolBar != null) {
                        val binding = ImageTitleBinding(
                            root, banner, btnShareCapture, ivCapturePhoto,
                            ToolbarBinding.bind(toolBar)
                        )
                        // Stored before returning so that setupWindowAndCheckNetwork and other
                        // later callbacks can reach the views.
                        this.binding = binding
                        return binding.root
                    } else {
                        val missingId = rootView.resources.getResourceName(R.id.tool_bar)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    }
                } else {
                    val missingId = rootView.resources.getResourceName(R.id.iv_capture_photo)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
            } else {
                val missingId = rootView.resources.getResourceName(R.id.btn_share_capture)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        } else {
            val missingId = rootView.resources.getResourceName(R.id.banner)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
