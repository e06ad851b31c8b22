/*
 * Shows pet counters as swipeable pages, each pairing a pet and a human with photos, names, a
 * start date and a background, plus one trailing blank page for a counter not yet created. The
 * view model's counters reach loadData, which rebuilds petCounters with that trailing page and
 * rebinds the current page through bindPage. Swipes rebind through the page callback. Buttons
 * route into onClickListener, whose dialogs copy the counter under the current page and hand it to
 * the view model to save or delete. Photo results come back through handlePhotoResult, which
 * relies on photoSource set earlier by showImagePicker.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ads2.showBanner
import app.dialog.AddPhotoDialog
import app.dialog.BackgroundPickerDialog
import app.dialog.DeleteDialog
import app.dialog.RenameDialog
import app.ext.addTo
import app.listeners.BasePermissionFragment
import app.listeners.PetBeenTogetherClickListener
import app.listeners.PetBeenTogetherOtherClickListener
import app.listeners.PetBeenTogetherResultListener
import app.listeners.PetDateSetListener
import app.listeners.PetVisibilityHandler
import app.listeners.PickImageResultListener
import app.navigation.ImageLoader
import app.navigation.hide
import app.navigation.navigateSlideRight
import app.navigation.popUpBackStack
import app.navigation.setBackPressedCallback
import app.navigation.setOnSingleClickListener
import app.navigation.show
import app.navigation.showFullScreenAdThen
import app.navigation.showToast
import app.tasks2.SavePetCounterBackgroundTask
import app.tasks2.DeletePetCounterTask
import app.ui.adapter.RelationshipAdapter
import app.ui.binding.DialogConfirmExitBinding
import app.ui.binding.ViewPagerBinding
import app.ui.helpers.ClickListenerAdapter
import app.ui.helpers.ImageFileHelper
import app.ui.helpers.PermissionRequester
import app.viewmodel.CountersErrorObserver
import app.viewmodel.DeleteCounterSuccessObserver
import app.viewmodel.SaveBackgroundErrorObserver
import app.viewmodel.PetCounterViewModel
import app.viewmodel.SaveBackgroundSuccessObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class PetBeenTogetherFragment : BasePermissionFragment<ViewPagerBinding>() {

    /**
     * Supplies the counters list and the saving and loading flags observed in loadData, and takes
     * every edited counter through saveCounter.
     */
    val viewModel: PetCounterViewModel by viewModel()

    /**
     * Holds which field the next photo result updates: "photo_human", "photo_pet" or
     * "photo_background". showImagePicker sets it. While it is still empty, handlePhotoResult
     * matches no branch and changes nothing.
     */
    private var photoSource = ""
    /**
     * Backs every page of the pager, and its last entry is always a placeholder page. Before the
     * first load it holds only that placeholder, with id 0. Every page index read from the pager
     * is used directly as an index into this list.
     */
    val petCounters = arrayListOf(PetCounter(id = ZERO))
    /**
     * Stays Uri.EMPTY until launchCamera manages to create a target file. After that it keeps the
     * last file URI handed to the camera.
     */
    var cameraUri: Uri = Uri.EMPTY

    /**
     * Built lazily so the two handlers receive a fragment that already exists. The first handler
     * is tied to adding a relationship and the second opens the date picker.
     */
    private val adapter: RelationshipAdapter by lazy {
        RelationshipAdapter(
            PetBeenTogetherAddRelationshipHandler(this),
            PetBeenTogetherOpenDatePickerHandler(this)
        )
    }

    /**
     * Both launchers are registered as property initializers, so they exist before the fragment is
     * created, which registerForActivityResult requires.
     */
    private val cameraLauncher =
        registerForActivityResult(StartActivityForResult(), PetBeenTogetherResultListener(this))
    private val pickImageLauncher =
        registerForActivityResult(StartActivityForResult(), PickImageResultListener(this))

    /**
     * Three observers drive reloading: a new counter list rebuilds the pages, a true saving flag
     * reloads, and the loading flag toasts the delete outcome.
     */
    override fun loadData() {
        viewModel.counters.observe(viewLifecycleOwner) {
            petCounters.clear()
            petCounters.addAll(it)
            // Appends the placeholder page after the stored counters. Its id comes from the
            // current time truncated to Int, so it differs between reloads. Every later check
            // treats the last index as this page.
            petCounters.add(PetCounter(id = System.currentTimeMillis().toInt()))
            adapter.submitList(petCounters)
            // The same petCounters object is submitted after being changed in place, so a full
            // refresh is forced so every page redraws.
            adapter.notifyDataSetChanged()
            // The page index is kept rather than reset, so the user stays on the page they were
            // viewing. bindPage then restores that page's toolbar and button state.
            val position = binding.vpRelationshipDates.currentItem
            bindPage(this, position)
        }
        // A true value triggers a reload from the repository, which refires the counters observer
        // above. False and null values are ignored.
        viewModel.saving.observe(viewLifecycleOwner) {
            if (it == true) viewModel.loadCounters()
        }
        // Any true value reloads the counters and reports success. Both false and null report
        // failure, because only true counts as success here.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.loadCounters()
                showToast("Delete Pet Counter Success")
            } else {
                showToast("Delete Pet Counter Fail")
            }
        }
    }

    /**
     * Wires the toolbar, the pager and its dots indicator, and every click listener. It also logs
     * the screen view and loads the banner ad.
     */
    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()

        binding.toolBar.btnBack.setOnClickListener(PetBeenTogetherClickListener(this))

        // The system back action goes through the same ad-then-pop path as the toolbar back
        // button.
        setBackPressedCallback {
            onBackPressed()
        }

        binding.toolBar.btnBack.setBackgroundResource(R.drawable.ic_back_border)
        binding.toolBar.btnChangeBackground.visibility = View.VISIBLE
        binding.toolBar.btnShare.visibility = View.VISIBLE

        binding.toolBar.toolbarTitle.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )
        )
        binding.toolBar.toolbarTitle.setShadowLayer(
            3F,
            0F,
            0F,
            ResourcesCompat.getColor(resources, R.color.black, null)
        )

        // Starts with the number 1 as a placeholder title. bindPage replaces it once a page is
        // bound.
        binding.toolBar.toolbarTitle.text = getString(R.string.title_pet_been_together, 1)

        binding.vpRelationshipDates.adapter = adapter
        adapter.submitList(petCounters)

        // The indicator is attached only after the adapter is set, so it can count the pager's
        // pages.
        binding.dotsIndicator.attachTo(binding.vpRelationshipDates)

        binding.btnEditIvPet.setOnClickListener(PetBeenTogetherOtherClickListener(this))
        binding.btnEditIvHuman.setOnClickListener(PetBeenTogetherOtherClickListener(this))
        binding.btnDeleteRelationship.setOnClickListener(PetBeenTogetherOtherClickListener(this))
        binding.toolBar.btnShare.setOnClickListener(PetBeenTogetherOtherClickListener(this))
        binding.toolBar.btnChangeBackground.setOnClickListener(ClickListenerAdapter {
            onClickListener(it)
        })
        binding.tvNamePet.setOnClickListener(PetBeenTogetherOtherClickListener(this))
        binding.tvNameHuman.setOnClickListener(PetBeenTogetherOtherClickListener(this))

        // Every swipe rebinds the newly selected page. The page's own view content comes from the
        // adapter, while this fragment's shared controls and the title follow the page index.
        binding.vpRelationshipDates.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bindPage(this@PetBeenTogetherFragment, position)
            }
        })

        AnalyticsLogger.logEvent(requireContext(), "osv_pet_been_together", null)
        requireActivity().showBanner(binding.banner)
    }

    /**
     * Prepares the dialog that asks the user to grant a permission in the system settings. Cancel
     * only closes it, while confirm closes it and opens the app settings. controller must already
     * be inflated, as it is in onCreateView.
     */
    override fun refreshData() {
        controller!!.tvMessage.text = getString(R.string.ask_grant_permission_at_setting)
        controller!!.btnCancel.setOnSingleClickListener {
            alertDialog?.dismiss()
        }
        controller!!.btnConfirm.apply {
            setOnSingleClickListener {
                alertDialog?.dismiss()
                openAppSettings()
            }
            text = getString(R.string.to_setting_text)
        }
        alertDialog = AlertDialog.Builder(requireContext(), R.style.Dialog)
            .setView(controller!!.root)
            .setCancelable(true)
            .create()
        // A color drawable of 0 is fully transparent, so only the inflated layout shows, not the
        // default window frame.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Pops the back stack only after the full-screen ad flow ends. The ad flow finishes later, so
     * isAdded guards against the fragment having been removed by then.
     */
    fun onBackPressed() {
        AnalyticsLogger.logEvent(requireContext(), "click_back_been_together", null)
        showFullScreenAdThen { if (isAdded) popUpBackStack() }
    }

    /**
     * Dispatches by view id. Each analytics "pet_no" is built from the page index plus one, so the
     * first page reports 1. An id matching no branch does nothing.
     */
    fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_edit_iv_human -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_change_avatar",
                    mapOf(
                        "pet_no" to getString(
                            R.string.title_pet_been_together_for_tracking,
                            binding.vpRelationshipDates.currentItem + 1
                        )
                    )
                )
                showImagePicker("photo_human")
            }

            R.id.btn_edit_iv_pet -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_change_avatar",
                    mapOf(
                        "pet_no" to getString(
                            R.string.title_pet_been_together_for_tracking,
                            binding.vpRelationshipDates.currentItem + 1
                        )
                    )
                )
                showImagePicker("photo_pet")
            }

            R.id.btn_delete_relationship -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "delete_pet_together",
                    mapOf(
                        "pet_no" to getString(
                            R.string.title_pet_been_together_for_tracking,
                            binding.vpRelationshipDates.currentItem + 1
                        )
                    )
                )
                // The counter is read when the user confirms, not when the dialog opens. The
                // delete runs on the io scheduler and reports back on the main thread, and its
                // subscription is handed to the view model through addTo.
                val deleteDialog = DeleteDialog()
                deleteDialog.onConfirm = {
                    val position = binding.vpRelationshipDates.currentItem
                    val counter = petCounters[position]
                    Completable.fromCallable(DeletePetCounterTask(viewModel.repository.dataSource, counter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            DeleteCounterSuccessObserver(viewModel),
                            CountersErrorObserver(viewModel)
                        )
                        .addTo(viewModel)
                }
                deleteDialog.show(childFragmentManager, null)
            }

            R.id.btn_change_background -> {
                AnalyticsLogger.logEvent(requireContext(), "click_change_bg_together", null)
                // Picking a listed background copies the current counter with that image and its
                // dataLocation, and saves it. Adding a new one opens the image picker in
                // background mode, so the result arrives in handlePhotoResult.
                val backgroundDialog = BackgroundPickerDialog()
                backgroundDialog.onBackgroundSelected = { data ->
                    val position = binding.vpRelationshipDates.currentItem
                    val counter = petCounters[position]
                    viewModel.saveCounter(
                        counter.copy(
                            backGround = data.image_url,
                            dataLocation = data.dataLocation
                        )
                    )
                }
                backgroundDialog.onAddNewBackground = {
                    showImagePicker("photo_background")
                }
                backgroundDialog.show(childFragmentManager, null)
            }

            R.id.btn_share -> {
                // Hides the toolbar and all editing controls first, so the captured image shows
                // only the counter's content.
                binding.toolBar.toolbar.visibility = View.INVISIBLE
                binding.btnDeleteRelationship.visibility = View.INVISIBLE
                binding.backgroundWormDot.visibility = View.INVISIBLE
                binding.ivEditPet.visibility = View.INVISIBLE
                binding.ivEditHuman.visibility = View.INVISIBLE
                binding.backgroundImagePet.visibility = View.INVISIBLE
                binding.backgroundImageHuman.visibility = View.INVISIBLE
                // Khai báo các biến cần thiết trước try
                val contentViewToBitmap: ConstraintLayout = binding.contentLayout

                // Cho phép contentViewToBitmap khởi tạo Drawing
                contentViewToBitmap.isDrawingCacheEnabled = true

                // Khởi tạo bitmap và outputStream
                val outputStream = ByteArrayOutputStream()
                // When the drawing cache is available it is used at full size. Only the fallback
                // below produces the two-thirds scale.
                var bitmap = contentViewToBitmap.drawingCache

                // Tạo bitmap
                if (bitmap == null) {
                    // The drawing cache can be null, so the view is drawn by hand into a bitmap
                    // two thirds of its laid-out size, and drawn scaled to fit. Multiplying before
                    // dividing keeps the integer result, e.g. 900 x 1200 gives 600 x 800, where
                    // 2 / 3 alone would be 0.
                    bitmap = Bitmap.createBitmap(
                        (contentViewToBitmap.width * 2) / 3,
                        (contentViewToBitmap.height * 2) / 3,
                        Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)
                    // Scales drawing by the same two thirds as the bitmap size, so the whole view
                    // fits. For example, 900 x 1200 draws into 600 x 800.
                    canvas.scale(2f / 3, 2f / 3)

                    // Đặt lại vị trí và kích thước của contentViewToBitmap
                    contentViewToBitmap.layout(
                        0,
                        0,
                        contentViewToBitmap.width,
                        contentViewToBitmap.height
                    )

                    // Vẽ contentViewToBitmap lên bitmap
                    contentViewToBitmap.draw(canvas)
                }

                // Lưu nội dung bitmap vào ByteArrayOutputStream
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)

                // A write failure is only printed, so the path is still passed on even when the
                // file may be empty or partial.
                val photoFile = ImageFileHelper.createImageFile(contentViewToBitmap.context)

                try {
                    // Sử dụng FileOutputStream để ghi dữ liệu từ outputStream vào photoFile
                    FileOutputStream(photoFile).use { fileOutputStream ->
                        fileOutputStream.write(outputStream.toByteArray())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Lấy đường dẫn của tệp ảnh
                val photo = photoFile.absolutePath

                // The share screen receives only the absolute file path, under the "photo" key.
                val args = Bundle()
                args.putString("photo", photo)
                navigateSlideRight(R.id.sharePetCounterFragment, args)

                // Restores the controls hidden before capture. The toolbar, delete button and dot
                // background always come back.
                binding.toolBar.toolbar.visibility = View.VISIBLE
                binding.btnDeleteRelationship.visibility = View.VISIBLE
                binding.backgroundWormDot.visibility = View.VISIBLE
                // The edit overlays come back only when both photos are still empty, as the page
                // shows them.
                if (petCounters[binding.vpRelationshipDates.currentItem].imageHuman.isEmpty() && petCounters[binding.vpRelationshipDates.currentItem].imagePet.isEmpty()) {
                    binding.backgroundImagePet.visibility = View.VISIBLE
                    binding.backgroundImageHuman.visibility = View.VISIBLE
                    binding.ivEditPet.visibility = View.VISIBLE
                    binding.ivEditHuman.visibility = View.VISIBLE
                }
            }

            R.id.tv_name_pet -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_rename_together",
                    mapOf("side_part" to "pet")
                )
                showRenameDialog("text_pet")
            }

            R.id.tv_name_human -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_rename_together",
                    mapOf("side_part" to "you")
                )
                showRenameDialog("text_human")
            }
        }
    }

    /**
     * Applies a camera or gallery result to the counter on the current page, chosen by
     * photoSource. A null URI becomes an empty string, which is saved as is. For avatars the image
     * view is loaded at once rather than waiting for the reload.
     */
    fun handlePhotoResult(isCameraResult: Boolean, photoUri: Uri?) {
        val selectedIndex = binding.vpRelationshipDates.currentItem
        val selectedPetCounter = petCounters[selectedIndex]

        // Convert URI to string for processing
        val photo = photoUri?.toString() ?: ""
        when (photoSource) {
            "photo_human" -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "change_avt_successfully",
                    mapOf(
                        "side_part" to "you",
                        "option" to if (isCameraResult) "take_photo" else "choose_photo"
                    )
                )
                viewModel.saveCounter(
                    selectedPetCounter.copy(imageHuman = photo)
                )
                ImageLoader.loadUrl(photo, binding.ivHuman)
            }

            "photo_pet" -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "change_avt_successfully",
                    mapOf(
                        "side_part" to "pet",
                        "option" to if (isCameraResult) "take_photo" else "choose_photo"
                    )
                )
                viewModel.saveCounter(
                    selectedPetCounter.copy(imagePet = photo)
                )
                ImageLoader.loadUrl(photo, binding.ivPet)
            }

            "photo_background" -> {
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_detailed_bg_together",
                    mapOf("bg_id" to "self")
                )

                // A self-chosen background is saved with dataLocation "local". It is also stored
                // as a new background entry built from the default background with this URI, so it
                // becomes available as a saved background.
                viewModel.saveCounter(
                    selectedPetCounter.copy(backGround = photo, dataLocation = "local")
                )
                val item = PetCounterBackground.defaultBackground
                    .copy(image_url = photoUri?.toString() ?: "")
                // Runs on the io scheduler and reports on the main thread. The success and error
                // observers both receive the view model.
                Completable.fromCallable(SavePetCounterBackgroundTask(viewModel.repository.dataSource, item))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SaveBackgroundSuccessObserver(viewModel),
                        SaveBackgroundErrorObserver(viewModel)
                    )
                    .addTo(viewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate because handlePhotoResult and showImagePicker need it, and
        // showImagePicker launches its permission launcher.
        permissionHelper = PermissionRequester(this)
    }

    /**
     * Inflates both bindings: the confirm dialog layout into controller and the pager screen into
     * _binding. Their order is not significant, because neither reads the other here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The confirm dialog binding must exist before refreshData reads
        // controller.
        controller = DialogConfirmExitBinding.inflate(layoutInflater)
        _binding = ViewPagerBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Shows or hides the two edit icons and their backgrounds together, so they always share one
     * state.
     */
    fun setEditVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.ivEditHuman.show()
            binding.ivEditPet.show()
            binding.backgroundImageHuman.show()
            binding.backgroundImagePet.show()
        } else {
            binding.ivEditHuman.hide()
            binding.ivEditPet.hide()
            binding.backgroundImageHuman.hide()
            binding.backgroundImagePet.hide()
        }
    }

    /**
     * The source must be stored before the dialog opens, because the result handler reads
     * photoSource when the camera or picker returns. The camera opens only when all permissions
     * are granted. Otherwise the permission request is launched with PetVisibilityHandler as its
     * callback.
     */
    fun showImagePicker(source: String) {
        photoSource = source
        val addPhotoDialog = AddPhotoDialog(
            onTakePhoto = {
                if (permissionHelper.allPermissionsGranted()) {
                    launchCamera()
                } else {
                    permissionHelper.resultCallback = PetVisibilityHandler(this)
                    permissionHelper.permissionLauncher.launch(permissionHelper.permissions.toTypedArray())
                }
            },
            onUploadPhoto = {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                val mimeTypes = arrayOf("image/*")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                pickImageLauncher.launch(intent)
            }
        )

        addPhotoDialog.show(childFragmentManager, null)
    }

    /**
     * isNew only changes the analytics label to "pet_new". The dialog is always filled from the
     * counter on the current page.
     */
    fun showDatePicker(isNew: Boolean) {
        AnalyticsLogger.logEvent(
            requireContext(),
            "osv_popup_calendar",
            mapOf(
                "pet_no" to if (isNew) "pet_new" else getString(
                    R.string.title_pet_been_together_for_tracking,
                    binding.vpRelationshipDates.currentItem + 1
                )
            )
        )
        val position = binding.vpRelationshipDates.currentItem
        val item = petCounters[position]

        // Today's date is passed separately to the listener, while calendar is moved to the
        // counter's start date.
        val date = Calendar.getInstance().time
        val calendar = Calendar.getInstance()

        // A start date of 0 means none is set, so the picker opens on today. The month from
        // Calendar is zero-based, as DatePickerDialog expects.
        if (item.startDate != ZERO.toLong())
            calendar.timeInMillis = item.startDate

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            requireContext(), R.style.DatePickerDialog,
            PetDateSetListener(this, isNew, calendar, date),
            year, month, day
        )

        datePickerDialog.show()
    }

    /**
     * Blank names are ignored. typeName "text_pet" updates the pet name and "text_human" the human
     * name, and any other value saves nothing. The label is updated at once, before the reload.
     */
    fun showRenameDialog(typeName: String) {
        val renameDialog = RenameDialog()
        renameDialog.onNameSet = setNewNameCallback@{ newName ->
            if (newName.isBlank()) {
                return@setNewNameCallback
            }

            if (typeName == "text_pet") {
                val position = binding.vpRelationshipDates.currentItem
                val item = petCounters[position]
                val updated = item.copy(namePet = newName)
                viewModel.saveCounter(updated)
                binding.tvNamePet.text = newName
            } else if (typeName == "text_human") {
                val position = binding.vpRelationshipDates.currentItem
                val item = petCounters[position]
                val updated = item.copy(nameHuman = newName)
                viewModel.saveCounter(updated)
                binding.tvNameHuman.text = newName
            }
        }
        // Passes typeName under the key "type name".
        renameDialog.setArguments(Bundle().apply { putString("type name", typeName) })
        renameDialog.show(childFragmentManager, null)
    }

    /**
     * Asks the camera to write into a new file exposed through the FileProvider authority. If
     * creating the file throws an IOException, it is swallowed and the intent carries no output
     * URI, while cameraUri keeps its earlier value. Nothing launches when no app can handle the
     * capture intent.
     */
    fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = ImageFileHelper.createImageFile(requireContext())
        } catch (e: IOException) {
        }

        if (photoFile != null) {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                getString(R.string.app_file_provider),
                photoFile
            )
            cameraUri = uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            cameraLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * Used both as the placeholder counter id and, widened to Long, as the "no start date"
         * marker.
         */
        private const val ZERO = 0

        /**
         * Puts the shared controls into one of two states. A counter with no start date, or the
         * last page, is treated as new: delete, share and background are hidden, the edit overlays
         * are shown, clicks are disabled, and default photos and names are set. Otherwise the
         * saved photos and names are shown, with the defaults as fallback. For example, position 2
         * of four pages is the new state only if its startDate is 0.
         */
        @SuppressLint("SetTextI18n")
        private fun bindPage(fragment: PetBeenTogetherFragment, position: Int) {
            val item = fragment.petCounters[position]
            if (item.startDate == ZERO.toLong() || position == fragment.petCounters.size - 1) {
                // init
                fragment.apply {
                    binding.btnDeleteRelationship.hide()
                    setEditVisibility(true)
                    binding.toolBar.btnShare.hide()
                    binding.toolBar.btnChangeBackground.hide()
                    binding.btnEditIvPet.isClickable = false
                    binding.btnEditIvHuman.isClickable = false
                    binding.tvNamePet.isClickable = false
                    binding.tvNameHuman.isClickable = false
                    ImageLoader.loadResource(
                        binding.ivPet,
                        R.drawable.ic_default_pet_been_together
                    )
                    ImageLoader.loadResource(
                        binding.ivHuman,
                        R.drawable.ic_default_human_been_together
                    )
                    binding.tvNamePet.text = getString(R.string.default_pet_name)
                    binding.tvNameHuman.text = getString(R.string.default_human_name)
                }
            } else {
                fragment.apply {
                    // Edit overlays appear only when both photos are empty. This matches the
                    // restore rule after sharing.
                    setEditVisibility(item.imagePet.isEmpty() && item.imageHuman.isEmpty())
                    if (item.imagePet.isNotEmpty())
                        ImageLoader.loadUrl(item.imagePet, binding.ivPet)
                    else
                        ImageLoader.loadResource(
                            binding.ivPet,
                            R.drawable.ic_default_pet_been_together
                        )
                    if (item.imageHuman.isNotEmpty())
                        ImageLoader.loadUrl(item.imageHuman, binding.ivHuman)
                    else
                        ImageLoader.loadResource(
                            binding.ivHuman,
                            R.drawable.ic_default_human_been_together
                        )

                    binding.apply {
                        btnEditIvPet.isClickable = true
                        btnEditIvHuman.isClickable = true
                        tvNamePet.isClickable = true
                        tvNameHuman.isClickable = true
                        btnDeleteRelationship.show()
                        toolBar.btnShare.show()
                        toolBar.btnChangeBackground.show()
                        tvNamePet.text = item.namePet.ifEmpty {
                            getString(R.string.default_pet_name)
                        }
                        tvNameHuman.text = item.nameHuman.ifEmpty {
                            getString(R.string.default_human_name)
                        }
                    }
                }
            }

            // The title always uses the pet name when one is set. Otherwise it numbers the page
            // from one, so position 0 shows 1, and on the placeholder page the number is the page
            // count.
            fragment.binding.toolBar.toolbarTitle.text =
                item.namePet.ifEmpty {
                    fragment.getString(R.string.title_pet_been_together, position + 1)
                }
        }
    }
}
