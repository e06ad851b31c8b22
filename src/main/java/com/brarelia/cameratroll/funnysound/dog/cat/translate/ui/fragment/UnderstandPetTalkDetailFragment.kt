/*
 * Shows one pet translator entry large, above a horizontal strip of the other entries in its
 * category, and lets the user zoom the picture or download it as a PNG. The navigation arguments
 * give the starting entry and the category. The category picks the view model's DOG or CAT mode,
 * and the view model's translatorState can then replace the shown entry and the highlight in the
 * strip. The view model's loading flag acts as the zoom state: the zoom button flips it, and its
 * observer hides or restores the screen's controls and changes the picture's margins.
 * selectedTranslator tracks the entry on screen, and the argument entry is used in logs, downloads
 * and file names while it is null.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategoryPetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ads2.showBanner
import app.ui.binding.DialogConfirmExitBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.ToolbarBinding
import app.network.RawFileHost
import config.PreferenceReader
import app.ui.adapter.TranslatorAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.viewbinding.ViewBindings
import app.listeners.BasePermissionFragment
import app.listeners.UnderstandPetTalkClickListener
import app.listeners.UnderstandPetTalkDetailFragmentArgs
import app.navigation.gone
import app.navigation.hideBottomNavigation
import app.navigation.load
import app.navigation.onBackAction
import app.navigation.onHomeAction
import app.navigation.onShowText
import app.navigation.setDebouncedClickListener
import app.navigation.showBottomNavigation
import app.ui.helpers.ClickListenerAdapter
import app.viewmodel.PetTranslatorViewModel
import java.io.File

class UnderstandPetTalkDetailFragment : BasePermissionFragment<ListScreenBinding>() {

    /**
     * Null until setupWindowAndCheckNetwork or the translatorState observer sets it, so every
     * reader falls back to translator with ?:.
     */
    var selectedTranslator: PetTranslator? = null

    /**
     * Counts downloads started from both the button and the permission result. Once it reaches 3,
     * later requests start nothing, and nothing in this class resets it.
     */
    var downloadRetryCount = 0

    private val args: UnderstandPetTalkDetailFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are only read on first access, after the fragment has its
     * arguments.
     */
    private val translatorLazy = lazy { args.petTranslator }
    private val categoryLazy = lazy { args.categoryPetTranslator }

    /**
     * Built once on first use and reused by every updateItems call, so the strip keeps one adapter
     * across submitted lists.
     */
    private val adapterLazy = lazy {
        TranslatorAdapter(
            UnderstandPetTalkBottomAdapter(
                this
            )::invoke
        )
    }

    /**
     * Resolved on first access: DOG only when the category name equals the text_dog string, and
     * any other name gives CAT.
     */
    val viewModel: PetTranslatorViewModel by viewModel {
        parametersOf(
            if (category.name_category == getString(R.string.text_dog)) PetTranslatorCategory.DOG
            else PetTranslatorCategory.CAT
        )
    }

    private val items = mutableListOf<PetTranslator>()

    val category: CategoryPetTranslator
        get() = categoryLazy.value

    val translator: PetTranslator
        get() = translatorLazy.value

    override fun loadData() {
        viewModel.translatorState.observe(viewLifecycleOwner) {
            // The shown entry is the selected one, also when a new view shows the last choice.
            selectedTranslator = it
            // Re-highlights the strip and redraws the picture and caption, so a later emission
            // overrides the argument entry drawn in setupWindowAndCheckNetwork. Each emission also
            // logs a view event.
            updateItems(it)
            binding.ivPetTalk.load(it.image_url, null)
            binding.tvPetTalk.text = it.name
            AnalyticsLogger.logEvent(requireContext(), "osv_meme_detailed", mapOf(Pair("meme_name", it.name)))
        }
        // true means zoomed in; false and null both restore the normal layout.
        viewModel.loading.observe(viewLifecycleOwner) { isZoomedIn ->
            if (isZoomedIn == true) {
                // While the title still shows the category name, the whole toolbar is hidden.
                // Otherwise only the back button is hidden. Leaving zoom shows both again.
                if (binding.toolbarInclude.toolbarTitle.text == category.name_category) binding.toolbarInclude.toolbar.isVisible = false
                else binding.toolbarInclude.btnBack.isVisible = false
                binding.llFooter.isVisible = false
                hideBottomNavigation()
                binding.btnDownload.isVisible = false
            } else {
                binding.toolbarInclude.btnBack.isVisible = true
                binding.toolbarInclude.toolbar.isVisible = true
                binding.llFooter.isVisible = true
                showBottomNavigation()
                binding.btnDownload.isVisible = true
            }

            binding.ivZoomIcon.setImageResource(if (isZoomedIn == true) R.drawable.ic_zoom_out else R.drawable.ic_zoom_in)
            val imageParams = (binding.ivPetTalk.layoutParams as ConstraintLayout.LayoutParams)
            // Zooming swaps the picture's margins: vertical ones grow from dp_32 to dp_72 and
            // horizontal ones shrink from dp_56 to dp_20, so the image gets wider.
            val verticalMargin =
                resources.getDimension(if (isZoomedIn == true) R.dimen.dp_72 else R.dimen.dp_32).toInt()
            val horizontalMargin =
                resources.getDimension(if (isZoomedIn == true) R.dimen.dp_20 else R.dimen.dp_56).toInt()
            imageParams.topMargin = verticalMargin
            imageParams.bottomMargin = verticalMargin
            imageParams.rightMargin = horizontalMargin
            imageParams.leftMargin = horizontalMargin
            // The params must be assigned back so the view requests a new layout with the changed
            // margins.
            binding.ivPetTalk.layoutParams = imageParams

            val zoomButtonParams = (binding.btnZoom.layoutParams as ConstraintLayout.LayoutParams)
            zoomButtonParams.leftMargin =
                resources.getDimension(if (isZoomedIn == true) R.dimen.dp_20 else R.dimen.dp_16)
                    .toInt()
            // The bottom margin copies the left one, so the button keeps an equal offset from its
            // corner.
            zoomButtonParams.bottomMargin = zoomButtonParams.leftMargin
            binding.btnZoom.layoutParams = zoomButtonParams
        }
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()

        ResourcesCompat.getColor(resources, R.color.bg_record, null).apply {
            activity?.window?.statusBarColor = this
        }

        // A missing flag counts as false. When the flag is true, the strip is hidden but is still
        // filled below.
        val abGoneBannerMeme = PreferenceReader().getBoolean("ab_remove_bottom_meme") ?: false
        if (abGoneBannerMeme) {
            binding.recyclerView.isVisible = false
        }

        // The back and zoom buttons use the same listener type; onClickListener tells them apart
        // by view id.
        binding.toolbarInclude.btnBack.setOnClickListener(UnderstandPetTalkClickListener(this))
        onHomeAction { onBackClick() }

        // Filled from the arguments; the translatorState observer may replace the picture and
        // caption afterwards.
        binding.toolbarInclude.toolbarTitle.text = category.name_category
        binding.ivPetTalk.load(translator.image_url, null)
        binding.tvPetTalk.text = translator.name
        binding.btnDownload.setOnClickListener(ClickListenerAdapter(::onClickListener))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )

            adapter = adapterLazy.value
            // A view made again lists each entry once.
            items.clear()
            items.addAll(category.items_category)

            // Highlights the argument entry. For example, with items A, B, C and translator B, the
            // strip gets A unselected, B selected, C unselected.
            updateItems(translator)
            selectedTranslator = translator
        }

        binding.btnZoom.setOnClickListener(UnderstandPetTalkClickListener(this))

        // The banner is attached to the banner container on every view creation.
        requireActivity().showBanner(binding.banner)
        AnalyticsLogger.logEvent(requireContext(), "osv_meme_detailed", mapOf(Pair("meme_name", translator.name)))
    }

    /**
     * Relies on controller having been inflated in onCreateView before this runs.
     */
    override fun refreshData() {
        controller!!.tvMessage.text =
            getString(R.string.ask_grant_storage_permission_at_setting)
        controller!!.btnCancel.setDebouncedClickListener {
            alertDialog?.dismiss()
        }
        controller!!.btnConfirm.setDebouncedClickListener {
            alertDialog?.dismiss()
            openAppSettings()
        }
        controller!!.btnConfirm.text =
            getString(R.string.to_setting_text)
        // The dialog is only built here. onPermissionGrant shows it when the storage permission is
        // denied, and Confirm leads to the app settings.
        alertDialog =
            AlertDialog.Builder(requireContext(), R.style.Dialog).setView(controller!!.root)
                .setCancelable(true).create()
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shared by the toolbar back button, the home action and the btn_back case in onClickListener.
     * It logs the current entry's name before navigating back.
     */
    fun onBackClick() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "click_back_detailed_meme",
            mapOf(Pair("meme_name", selectedTranslator?.name ?: translator.name))
        )
        onBackAction(null)
    }

    /**
     * Shows the loading overlay, then loads the current entry's image as a bitmap from the address
     * RawFileHost builds for its image_url. The stored access token is sent in the Authorization
     * header. The overlay is hidden after saving, after a write error, or when the load fails.
     */
    fun downloadImage() {
        binding.flLoading.isVisible = true
        val token = PreferenceReader().getString("pp_access_token")
        val headers = LazyHeaders.Builder().apply {
            // This media type asks the host for the raw file body instead of a metadata wrapper.
            addHeader("Accept", "application/vnd.github.v3.raw")
            addHeader("Authorization", "token ".plus(token))
        }
        val glideUrl = GlideUrl(
            RawFileHost.address(requireContext(), (
                selectedTranslator?.image_url ?:
                translator.image_url
            )), headers.build()
        )
        // Bound to this screen: a request still running when it is destroyed is cleared and calls
        // nothing back.
        Glide.with(this).asBitmap().load(glideUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    val context = requireContext()
                    // The entry name becomes the file name, so entries that share a name write to
                    // the same file. The PP/Photo directory under filesDir is created on first
                    // use.
                    val fileName = selectedTranslator?.name ?: translator.name
                    val fileDir =
                        File(context.filesDir.absolutePath.plus("/PP/Photo"))
                    if (!fileDir.exists()) fileDir.mkdirs()

                    val file = File(fileDir, fileName.plus(".png"))
                    try {
                        file.outputStream().use {
                            // PNG is lossless, so the quality value 100 does not change the
                            // output.
                            resource.compress(
                                Bitmap.CompressFormat.PNG, 100, it
                            )
                        }
                    } catch (e: Exception) {
                        binding.flLoading.isVisible = false
                        onShowText(getString(R.string.image_saved_fail_msg))
                        e.printStackTrace()
                        // The file was not written, so there is nothing to save.
                        return
                    }

                    // Passes the written file's path to saveImageToInternalStorage, along with
                    // success and failure handlers tied to this fragment. The overlay is hidden
                    // once that call returns.
                    saveImageToInternalStorage(
                        requireContext(),
                        file.absolutePath,
                        DownloadSuccessAdapter(this@UnderstandPetTalkDetailFragment),
                        ImageSaveFailHandler(this@UnderstandPetTalkDetailFragment)
                    )
                    binding.flLoading.isVisible = false
                }

                // Uses _binding because the view may already be destroyed when the load fails.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    _binding?.flLoading?.gone()
                    onShowText(getString(R.string.image_saved_fail_msg))
                }

                // Nothing to release: the bitmap is only used inside onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Downloads save images, so this screen asks for the storage permission.
        permissionHelper.permissions = permissionHelper.storagePermissions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the layout, because refreshData dereferences it with !!.
        controller = DialogConfirmExitBinding.inflate(layoutInflater)
        // Each required child is looked up in turn. missingId holds the id being checked, so the
        // exception names the first absent view.
        val view = layoutInflater.inflate(R.layout.fragment_understand_pet_talk_detail, null, false)
        // id of the first required child that is checked; reported if it is missing
        var missingId = R.id.banner
        val banner = ViewBindings.findChildViewById<View>(view, R.id.banner) as FrameLayout?
        if (banner != null) {
            missingId = R.id.btn_download
            val btnDownload = ViewBindings.findChildViewById<View>(view, R.id.btn_download) as FrameLayout?
            if (btnDownload != null) {
                missingId = R.id.btn_zoom
                val btnZoom = ViewBindings.findChildViewById<View>(view, R.id.btn_zoom) as FrameLayout?
                if (btnZoom != null) {
                    missingId = R.id.fl_loading
                    val flLoading = ViewBindings.findChildViewById<View>(view, R.id.fl_loading) as FrameLayout?
                    if (flLoading != null) {
                        missingId = R.id.iv_download_icon
                        // Checked only for presence; the binding does not keep this view.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_download_icon) as ImageView?) != null) {
                            missingId = R.id.iv_pet_talk
                            val ivPetTalk = ViewBindings.findChildViewById<View>(view, R.id.iv_pet_talk) as ImageView?
                            if (ivPetTalk != null) {
                                missingId = R.id.iv_zoom_icon
                                val ivZoomIcon = ViewBindings.findChildViewById<View>(view, R.id.iv_zoom_icon) as ImageView?
                                if (ivZoomIcon != null) {
                                    missingId = R.id.ll_footer
                                    val llFooter = ViewBindings.findChildViewById<View>(view, R.id.ll_footer) as LinearLayout?
                                    if (llFooter != null) {
                                        missingId = R.id.rv_bottom_sounds
                                        val rvBottomSounds =
                                            ViewBindings.findChildViewById<View>(view, R.id.rv_bottom_sounds) as RecyclerView?
                                        if (rvBottomSounds != null) {
                                            missingId = R.id.tool_bar
                                            val toolBarView = ViewBindings.findChildViewById<View>(view, R.id.tool_bar)
                                            if (toolBarView != null) {
                                                // The toolbar is wrapped in its own nested binding,
                                                // which the rest of the class reaches as
                                                // toolbarInclude.
                                                val toolBar = ToolbarBinding.bind(toolBarView)
                                                missingId = R.id.tv_pet_talk
                                                val tvPetTalk = ViewBindings.findChildViewById<View>(view, R.id.tv_pet_talk) as TextView?
                                                if (tvPetTalk != null) {
                                                    val root = view as ConstraintLayout
                                                    // Arguments follow ListScreenBinding's constructor
                                                    // order. Setting _binding here is what makes binding
                                                    // usable in the later setup methods.
                                                    _binding = ListScreenBinding(
                                                        root, banner, btnDownload, btnZoom, flLoading,
                                                        ivPetTalk, ivZoomIcon, llFooter, rvBottomSounds,
                                                        toolBar, tvPetTalk
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Dispatches by view id. A null view or any other id does nothing.
     */
    fun onClickListener(view: View?) {
        when (view?.id) {
            R.id.btn_back -> onBackClick()
            R.id.btn_download -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_download_meme",
                    mapOf(Pair("meme_name", selectedTranslator?.name ?: translator.name))
                )

                val results = permissionHelper.permissions.map {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }
                // Downloads when every permission is granted, or on API 33 and above whatever the
                // results. For example, one denied permission on API 30 falls through to the
                // permission request.
                if (!(results.contains(false) && Build.VERSION.SDK_INT < 33)) {
                    if (downloadRetryCount < 3) {
                        downloadRetryCount++
                        downloadImage()
                    }
                    // Returns even when the limit of 3 has been reached, so the permission request
                    // is not shown in that case either.
                    return
                }

                AnalyticsLogger.logEvent(requireContext(), "osv_dialog_req_download", null)

                permissionHelper.apply {
                    // Set before launching, so the launcher's result reaches onPermissionGrant.
                    resultCallback = ::onPermissionGrant

                    permissionLauncher.launch(permissions.toTypedArray())
                }
            }
            R.id.btn_zoom -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_zoom_out_meme",
                    mapOf(Pair("meme_name", selectedTranslator?.name ?: translator.name))
                )

                // Flips the flag: null or false becomes true, and true becomes false. postValue
                // delivers the value later on the main thread, where the loading observer in
                // loadData applies the layout.
                viewModel.loading.apply { postValue((value == true).not()) }
            }
        }
    }

    /**
     * A grant follows the same limit of 3 as the button. A denial shows the settings dialog built
     * in refreshData, if it exists.
     */
    private fun onPermissionGrant(granted: Boolean) {
        if (granted) {
            AnalyticsLogger.logEvent(requireContext(), "granted_permission_download", null)

            if (downloadRetryCount < 3) {
                downloadRetryCount++
                downloadImage()
            }
        } else {
            AnalyticsLogger.logEvent(requireContext(), "denied_permission_download", null)

            alertDialog?.show()
        }
    }

    /**
     * Submits new copies, so the adapter can compare them with the previous list. An entry is
     * selected when its image_url matches the given one, so every entry that shares that URL is
     * marked.
     */
    fun updateItems(item: PetTranslator) = adapterLazy.value.submitList(
        items.map { it.copy(selected = it.image_url == item.image_url) }
    )

    /**
     * Uses _binding because the view may already be gone. Puts the category name back in the title
     * in black.
     */
    override fun onStop() {
        super.onStop()

        _binding?.toolbarInclude?.toolbarTitle?.setTextColor(
            resources.getColor(
                R.color.black, null
            )
        )
        _binding?.toolbarInclude?.toolbarTitle?.text = category.name_category
    }
}
