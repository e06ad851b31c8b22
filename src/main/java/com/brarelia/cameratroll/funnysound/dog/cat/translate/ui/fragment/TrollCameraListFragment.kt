/*
 * Displays the troll camera catalogue in a two-column grid and owns the dialog that sends the user
 * to app settings for permissions. onCreateView builds the confirm-dialog binding stored in
 * controller and then the screen binding by hand, and the later setup, data and dialog hooks all
 * read these. Item taps reach a TrollCameraSelectAdapter through the list adapter, while the
 * toolbar back button and system back lead toward onBackClicked, which logs and then runs a task
 * behind a full-screen ad. The list comes from the view model's LiveData and is pushed into the
 * adapter on every change.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.showBanner
import app.listeners.BasePermissionFragment
import app.listeners.TrollCameraListClickListener
import app.navigation.NavigationHelper
import app.navigation.ViewHelper
import app.tasks.MultiTaskRunnable
import app.ui.adapter.CameraTrollAdapter
import app.ui.binding.DialogConfirmExitBinding
import app.ui.binding.RecyclerScreenBinding
import app.ui.binding.ToolbarBinding
import app.ui.helpers.PermissionRequester
import app.viewmodel.CameraTrollViewModel
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrollCameraListFragment : BasePermissionFragment<RecyclerScreenBinding>() {
    private val cameraViewModel by viewModel<CameraTrollViewModel>()
    lateinit var trollCamera: CameraTroll

    /**
     * Built lazily on first access; every item callback is forwarded to invoke of one
     * TrollCameraSelectAdapter holding this fragment.
     */
    private val listAdapter by lazy {
        CameraTrollAdapter(TrollCameraSelectAdapter(this)::invoke)
    }

    companion object {
        private const val ZERO = 0
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding.toolbarInclude.btnBack.setOnClickListener(TrollCameraListClickListener(this))
        // System back presses take the same exit path as the toolbar button, through
        // onBackClicked.
        NavigationHelper.setBackPressedCallback(this) {
            onBackClicked()
        }
        binding.toolbarInclude.toolbarTitle.setText(getString(R.string.feature_troll_camera))

        // Span count 2 lays the cards out two per row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter
        val activity = requireActivity()
        activity.showBanner(binding.banner)
        AnalyticsLogger.logEvent(
            requireContext(),
            "osv_list_troll_cam",
            null,
        )
    }

    override fun loadData() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // when the view is destroyed and a recreated view does not stack observers.
        cameraViewModel.cameraTrolls.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
    }

    /**
     * Fills the permission dialog from controller and creates alertDialog without showing it;
     * controller must already be inflated by onCreateView or the !! calls throw.
     */
    override fun refreshData() {
        val message = getString(R.string.ask_grant_permission_at_setting)
        controller!!.tvMessage.text = message

        ViewHelper.setDebouncedClick(controller!!.btnCancel) { alertDialog?.dismiss() }

        // Dismisses first so the dialog is not left on screen behind the settings page.
        ViewHelper.setDebouncedClick(controller!!.btnConfirm) {
            alertDialog?.dismiss()
            openAppSettings()
        }

        controller!!.btnConfirm.text = getString(R.string.to_setting_text)

        val builder =
            AlertDialog.Builder(requireContext(), R.style.Dialog)
                .setView(controller!!.root)
                .setCancelable(true)

        alertDialog = builder.create()
        // A transparent window background lets the inflated dialog layout supply its own shape and
        // corners.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun onBackClicked() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "click_back_list_troll_cam",
            null,
        )
        // Back navigation is deferred until the full-screen ad step finishes; the task receives
        // this fragment.
        NavigationHelper.showFullScreenAdThen(this, MultiTaskRunnable(this, 7))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here so the requester exists before the view and the later setup hooks are
        // built.
        permissionHelper = PermissionRequester(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated before the screen layout because refreshData later reads its message and
        // buttons.
        controller = DialogConfirmExitBinding.inflate(layoutInflater)
        // Inflate the root view
        val view =
            layoutInflater.inflate(R.layout.fragment_troll_camera_list, null, false)

        // Find all views by ID
        val banner: FrameLayout =
            view.findViewById<FrameLayout>(R.id.banner)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.banner),
                )
        // Each lookup fails fast with a NullPointerException naming the missing resource, so a
        // layout mismatch surfaces at inflation rather than as a null later.
        val flLoading: FrameLayout =
            view.findViewById<FrameLayout>(R.id.fl_loading)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.fl_loading),
                )
        val recyclerView: RecyclerView =
            view.findViewById<RecyclerView>(R.id.rv_troll_camera)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_troll_camera),
                )

        // Find the Toolbar view
        val toolbarView: View =
            view.findViewById<View>(R.id.tool_bar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tool_bar),
                )
        // Bind the Toolbar view using ToolbarBinding.bind()
        val toolbarBinding = ToolbarBinding.bind(toolbarView)

        // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
        // ClassCastException; the arguments are positional and must match the binding
        // constructor's order.
        binding =
            RecyclerScreenBinding(
                view as ConstraintLayout,
                flLoading,
                banner,
                recyclerView,
                toolbarBinding,
            )

        return binding.root
    }
}
