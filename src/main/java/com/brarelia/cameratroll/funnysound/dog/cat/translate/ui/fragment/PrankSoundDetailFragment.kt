/*
 * Shows one prank sound: its image and audio load from the navigation arguments, the audio plays
 * while the image is held, and a horizontal list offers the other sounds of the same category.
 * setupWindowAndCheckNetwork wires the toolbar, timer spinner, zoom button, loop switch and list,
 * then loads the argument sound. loadData observes the view model, loading each sound emitted by
 * soundState and applying the full-image layout whenever zoomState changes. selectedSound,
 * canPlay, resumePlayback and the Koin-provided player are shared by these handlers and the
 * lifecycle callbacks. onStop releases a playing sound and sets a flag so that onResume loads it
 * again.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.ads2.showBanner
import app.ui.adapter.SoundAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SpinnerActionHandler
import app.analytics.logEvent
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Timer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.widget.DefaultSpinner
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ui.binding.SettingsBinding
import app.ui.binding.ToolbarBinding
import app.ui.helpers.AirHornPlayer
import app.ui.helpers.VibrationHelper
import app.listeners.BaseBindingFragment
import app.listeners.PrankSoundDetailCheckListener
import app.listeners.PrankSoundDetailFragmentArgs
import app.listeners.TimerSpinnerAdapter
import app.navigation.ImageLoader
import app.navigation.NavigationHelper
import app.navigation.ViewHelper
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import config.PreferenceReader
import timer.TimerHolder
import app.viewmodel.FeatureViewModel

class PrankSoundDetailFragment : BaseBindingFragment<SettingsBinding>(), View.OnTouchListener {

    /**
     * soundState emits each sound to load and play, and zoomState carries the full-image toggle
     * that loadData turns into layout changes.
     */
    val viewModel: FeatureViewModel by viewModel()
    private val args by navArgs<PrankSoundDetailFragmentArgs>()
    /**
     * Lazy, so the arguments are read on first use rather than when the fragment is constructed.
     */
    val soundFromArgs by lazy { args.prankSound }
    private val categoryFromArgs by lazy { args.categorySound }
    /**
     * The player and the vibration helper are taken from Koin on first access and kept for the
     * fragment's lifetime.
     */
    val soundPlayer: AirHornPlayer by lazy {
        getKoin().get()
    }
    val vibrationHelper : VibrationHelper by lazy {
        getKoin().get()
    }
    /**
     * Item selections in the bottom list are routed through PrankSoundBottomSelectAdapter, which
     * is built around this fragment.
     */
    private val bottomSoundsAdapter by lazy { SoundAdapter(PrankSoundBottomSelectAdapter(this)::invoke) }
    /**
     * Set by onStop only when a sound was playing, and read and cleared by onResume, which then
     * loads the sound again.
     */
    var resumePlayback = false
    /**
     * onTouch starts playback on a press only while this is true.
     */
    var canPlay = true
    /**
     * The sound currently on screen. It stays null until the end of setupWindowAndCheckNetwork,
     * and every error handler here shows the retry toast only when it is non-null.
     */
    var selectedSound: PrankSound? = null
    /**
     * Filled from the category arguments; markSelectedSound changes the selected flag of these
     * same objects.
     */
    private val bottomSounds = arrayListOf<PrankSound>()

    override fun loadData() {
        // Observe sound data from the viewModel
        viewModel.soundState.observe(viewLifecycleOwner) { sound ->
            if (soundPlayer.isPlaying()) {
                vibrationHelper.cancelVibration()
                soundPlayer.stop()
                animateScaleUp(binding!!.ivSelectedSound)
            }
            // flLoading is the loading frame. It stays visible until playback completes or
            // fails.
            binding!!.flLoading.visibility = View.VISIBLE
            // Turning loop off here also fires the check listener attached in
            // setupWindowAndCheckNetwork.
            if(binding!!.switchToggle.isChecked) {
                binding!!.switchToggle.isChecked = false
            }
            binding!!.toolbar.toolbarTitle.text = sound.name
            binding!!.ivSelectedSound.let { ImageLoader.load(it, sound.image_url, null) }

            // Completion and error go through adapter objects bound to this fragment instead of
            // inline lambdas.
            AirHornPlayer.playSound(
                player = soundPlayer,
                soundUrl = sound.sound_url,
                onCompletionAction = PrankSoundCompleteAdapter(this)::invoke,
                onErrorAction = PrankSoundErrorAdapter(this)::invoke
            )
        }

        // A null value counts as not zoomed.
        viewModel.zoomState.observe(viewLifecycleOwner) { isZoomIn ->
            val zoomIn = isZoomIn ?: false
            if (zoomIn == true) {
                // Kotlin parses this as title == (selectedSound name, else argument name). The
                // whole toolbar is hidden only when the title still shows that name; otherwise
                // only the back button is hidden.
                if( binding!!.toolbar.toolbarTitle.text == selectedSound?.name ?: soundFromArgs.name){
                    binding!!.toolbar.toolbar.visibility = View.GONE
                } else {
                    binding!!.toolbar.btnBack.visibility = View.GONE
                }
                binding!!.llFooter.visibility = View.GONE
                NavigationHelper.hideSystemUi(this)
            } else {
                binding!!.toolbar.btnBack.visibility = View.VISIBLE
                binding!!.toolbar.toolbar.visibility = View.VISIBLE
                binding!!.llFooter.visibility = View.VISIBLE
                NavigationHelper.showSystemUi(this)
            }

            // Zooming in swaps the icon to zoom-out, and the other way round.
            binding!!.ivZoomIcon.setImageResource(if (zoomIn == true) R.drawable.ic_zoom_out else R.drawable.ic_zoom_in)

            val layoutParams = (binding!!.ivSelectedSound.layoutParams as ConstraintLayout.LayoutParams)
            // Zoomed in, the image uses dp_72 vertical and dp_20 horizontal margins; otherwise it
            // uses dp_32 and dp_56. The larger image comes from the smaller side margins.
            val verticalMargin = requireContext().resources.getDimension(if (zoomIn == true) R.dimen.dp_72 else R.dimen.dp_32).toInt()
            val horizontalMargin = requireContext().resources.getDimension(if (zoomIn == true) R.dimen.dp_20 else R.dimen.dp_56).toInt()
            layoutParams.topMargin = verticalMargin
            layoutParams.bottomMargin = verticalMargin
            layoutParams.rightMargin = horizontalMargin
            layoutParams.leftMargin = horizontalMargin

            // The params object is assigned back so that the view lays out again with the changed
            // margins.
            binding!!.ivSelectedSound.layoutParams = layoutParams

            val zoomButtonParams =
                binding!!.btnZoom.layoutParams as ConstraintLayout.LayoutParams
            // The zoom button's bottom and left margins are dp_20 when zoomed in and dp_16
            // otherwise.
            val updatedMargin =  requireContext().resources.getDimension(if(zoomIn == true) R.dimen.dp_20 else R.dimen.dp_16).toInt()
            zoomButtonParams.bottomMargin = updatedMargin
            zoomButtonParams.leftMargin = updatedMargin
            binding!!.btnZoom.layoutParams = zoomButtonParams
        }
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        // Setup the spinner adpter
        val delayList = Timer.getValues().map { it.textValue }

        val adapter = TimerSpinnerAdapter(this@PrankSoundDetailFragment, requireContext(), delayList)
        adapter.setDropDownViewResource(R.layout.spinner_value_item)
        binding!!.spinner.apply {
            this.adapter = adapter
            setSelectionChangeListener(SpinnerActionHandler(this@PrankSoundDetailFragment, 3, this))
        }

        // Back press listener
        binding!!.toolbar.btnBack.setOnClickListener { goBack() }
        // System back and the toolbar back button both go through goBack, so playback is released
        // on either path.
        NavigationHelper.setBackPressedCallback(this) {
            goBack()
        }
        // Show the current sound name and the category's sounds
        binding!!.toolbar.toolbarTitle.text = selectedSound?.name ?: soundFromArgs.name
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = bottomSoundsAdapter
        // The list shows the category's sounds with the argument sound marked as selected.
        bottomSounds.addAll(categoryFromArgs.itemsCategory)
        markSelectedSound(soundFromArgs)
        // Sound playback
        binding!!.ivSelectedSound.setOnTouchListener(this)
        binding!!.btnZoom.setOnClickListener {

            // zoomState must already hold a value, because !! throws on null. The event name is
            // chosen from the state before the toggle: zoom-in when not zoomed, collapse when
            // zoomed.
            if(!viewModel.zoomState.value!!) {
                requireContext().logEvent(
                    "osv_zoom_ful_img_detailed_in_one_sound",
                    mapOf("detailed_sound_id" to binding?.toolbar?.toolbarTitle?.text)
                )
            }else {
                requireContext().logEvent(
                    "osv_collapse_img_detailed_in_one_sound",
                    mapOf("detailed_sound_id" to binding?.toolbar?.toolbarTitle?.text)
                )

            }
            // Toggling the state triggers the zoomState observer in loadData, which applies the
            // new layout.
            viewModel.zoom(!viewModel.zoomState.value!!)
        }
        // Loop playback control
        binding!!.switchToggle.setOnCheckedChangeListener(PrankSoundDetailCheckListener(this))

        // A click reaches this listener in addition to the check-change listener, and only logs
        // the event.
        binding!!.switchToggle.setOnClickListener {

            requireContext().logEvent(
                "click_osv_loop_detailed_in_one_sound",
                mapOf("detailed_sound_id" to binding?.toolbar?.toolbarTitle?.text,
                    "repeat_times" to binding?.switchToggle?.isChecked.toString())
            )

        }
        // Stop playback if something is already playing
        if (soundPlayer.isPlaying()) {
            vibrationHelper.cancelVibration()
            soundPlayer.stop()
            animateScaleUp(binding!!.ivSelectedSound)
        }
        // The shared timer is cancelled and the spinner returns to its first entry, so no delay
        // carries over from an earlier screen.
        TimerHolder.timer?.cancel()

        // Reset timer and update UI with the sound from args
        binding!!.spinner.setSelectionChange(0)
        binding!!.ivSelectedSound.let { ImageLoader.load(it, soundFromArgs.image_url, null) }
        // The loading frame stays visible until the completion or error callback hides it.
        binding!!.flLoading.visibility = View.VISIBLE

        // Play the selected sound
        AirHornPlayer.playSound(
            player = soundPlayer,
            soundUrl = soundFromArgs.sound_url,
            onCompletionAction = {
                binding?.flLoading?.let { ViewHelper.hide(it) }
            },
            onErrorAction = { _, _ ->
                binding?.flLoading?.visibility = View.GONE
                if (selectedSound != null) {
                    // The retry toast is shown only when selectedSound is non-null; otherwise the
                    // failure just hides the loading frame.
                    NavigationHelper.showToast(this, context?.getString(R.string.title_loading_to_try) ?: "")
                }
            }
        )
        // Show banner ads
        requireActivity().showBanner(binding!!.banner)
        requireContext().logEvent("osv_detailed_in_one_sound",   mapOf("detailed_sound_id" to soundFromArgs.name))
        // Assigned last, after playback and logging have been set up with soundFromArgs.
        selectedSound = soundFromArgs

    }

    /**
     * Stops vibration, stops and resets the player, and releases and clears its player before
     * leaving. It also cancels the shared timer.
     */
    fun goBack() {
        requireContext().logEvent("click_back_detailed_in_one_sound",   mapOf("detailed_sound_id" to soundFromArgs.name))
        vibrationHelper.cancelVibration()
        soundPlayer.stop()
        soundPlayer.resetPlayer()
        soundPlayer.player?.release()
        soundPlayer.player = null
        TimerHolder.timer?.cancel()

        // If the flag is true, this pops only the current screen (null destination); if it is
        // false or absent, it pops back to the category list.
        val isLullToSleepFeature = PreferenceReader().get<Boolean>("is_feature_lull_to_sleep")
        if(isLullToSleepFeature == true) {
            NavigationHelper.popBackStackSafely(this, null)
        } else {
            NavigationHelper.popBackStackSafely(this, R.id.prankSoundCategoryListFragment)
        }

    }

    /**
     * Marks the pressed state. A sound with a secondary image swaps the picture to that image; any
     * other sound shrinks the given view to 80% over 150 ms. A null view with no secondary image
     * does nothing.
     */
    fun animateScaleDown(view: View?) {
        if (selectedSound?.image_url_secondary != null) {
            binding?.ivSelectedSound?.let {
                ImageLoader.load(
                    it,
                    selectedSound?.image_url_secondary ?: (selectedSound?.image_url
                        ?: soundFromArgs.image_url),
                    null
                )
            }
        } else if(view != null) {
            val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f)
            val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f)
            scaleDownX.duration = 150
            scaleDownY.duration = 150
            scaleDownX.start()
            scaleDownY.start()
        }
    }

    /**
     * Reverses animateScaleDown: either the primary image is reloaded (falling back to the
     * argument sound's image), or the view scales back to 100% over 150 ms.
     */
    fun animateScaleUp(view: View?) {
        if (selectedSound?.image_url_secondary != null) {
            binding?.ivSelectedSound?.let { ImageLoader.load(it, selectedSound?.image_url ?: soundFromArgs.image_url, null) }
        } else if(view != null) {
            val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
            val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
            scaleUpX.duration = 150
            scaleUpY.duration = 150
            scaleUpX.start()
            scaleUpY.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        val root = layoutInflater.inflate(R.layout.fragment_prank_sound_detail, null, false)
        // Every view the layout must contain; the first missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        val banner = requireChild<FrameLayout>(R.id.banner)
        val btnZoom = requireChild<FrameLayout>(R.id.btn_zoom)
        // These views are only checked for presence and are not kept in the binding.
        requireChild<ConstraintLayout>(R.id.cl_tools)
        val flLoading = requireChild<FrameLayout>(R.id.fl_loading)
        val ivSelectedSound = requireChild<ImageView>(R.id.iv_selected_sound)
        val ivZoomIcon = requireChild<ImageView>(R.id.iv_zoom_icon)
        val llFooter = requireChild<LinearLayout>(R.id.ll_footer)
        requireChild<LinearLayout>(R.id.ll_spinner_wrapper)
        val recyclerView = requireChild<RecyclerView>(R.id.rv_bottom_sounds)
        val spinner = requireChild<DefaultSpinner>(R.id.sp_timer_value)
        val switchToggle = requireChild<SwitchCompat>(R.id.sw_loop)
        val toolbar = ToolbarBinding.bind(requireChild<View>(R.id.tool_bar))
        requireChild<TextView>(R.id.tv_loop_label)
        requireChild<TextView>(R.id.tv_timer_label)
        // The binding takes the views by position, so this order must match the SettingsBinding
        // constructor.
        binding = SettingsBinding(
            root as ConstraintLayout,
            banner,
            btnZoom,
            flLoading,
            ivSelectedSound,
            ivZoomIcon,
            llFooter,
            recyclerView,
            spinner,
            switchToggle,
            toolbar
        )
        return root
    }

    /**
     * Replays only when onStop interrupted a sound, loading selectedSound, or the argument sound
     * if none is selected.
     */
    override fun onResume() {
        super.onResume()
        if (resumePlayback) {
            resumePlayback = false
            AirHornPlayer.playSound(
                player = soundPlayer,
                soundUrl = (selectedSound ?: soundFromArgs).sound_url,
                onCompletionAction = {
                    binding?.flLoading?.let { ViewHelper.hide(it) }
                },
                onErrorAction = { _, _ ->
                    binding?.flLoading?.visibility = View.GONE
                    if (selectedSound != null) {
                        NavigationHelper.showToast(this, context?.getString(R.string.title_loading_to_try) ?: "")
                    }
                }
            )
        }
    }

    /**
     * Only a sound that is playing is stopped and released, and only then is resumePlayback set.
     * The timer is always cancelled, the spinner reset, and the title restored to black text with
     * the current sound's name.
     */
    override fun onStop() {
        super.onStop()
        if (soundPlayer.isPlaying()) {
            vibrationHelper.cancelVibration()
            soundPlayer.stop()
            soundPlayer.player?.release()
            soundPlayer.player = null
            // Update UI to show it's not playing
            animateScaleUp(binding!!.ivSelectedSound)
            resumePlayback = true
        }
        TimerHolder.timer?.cancel()
        binding?.spinner?.setSelectionChange(0)
        val toolbarTitle =  binding?.toolbar?.toolbarTitle
        toolbarTitle?.setTextColor(resources.getColor(R.color.black, null))
        toolbarTitle?.text = selectedSound?.name ?: soundFromArgs.name
    }

    /**
     * A press on a playing sound stops it. A press while idle starts playback if canPlay allows. A
     * release stops the sound unless loop is on. Returning true for down and up keeps the
     * gesture's events coming; every other action returns false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (soundPlayer.isPlaying()) {
                    vibrationHelper.cancelVibration()
                    soundPlayer.resetPlayer()
                    animateScaleUp(v)
                } else if (canPlay) {

                    requireContext().logEvent("click_play_prank_sound", mapOf("detailed_sound_id" to (selectedSound?.name ?: soundFromArgs.name )))

                    vibrationHelper.vibrate()
                    // The callback shows a loading toast when the player still is not playing
                    // after start is called.
                    soundPlayer.start {
                        if(!soundPlayer.isPlaying()) {
                            NavigationHelper.showToast(this, "Loading, tap again to play sound")
                        }
                    }
                    animateScaleDown(v)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!binding!!.switchToggle.isChecked) {
                    vibrationHelper.cancelVibration()
                    soundPlayer.resetPlayer()
                    animateScaleUp(v)
                }
            }
            else -> return false
        }

        return true
    }

    /**
     * On API 27 (O_MR1) and later this uses Activity.setTurnScreenOn; older versions set or clear
     * the FLAG_TURN_SCREEN_ON window flag.
     */
    fun setShowOnLockScreen(show: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            activity?.setTurnScreenOn(show)
        } else {
            if (show) {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
        }
    }


    /**
     * Remembers the position of the previously selected item (the last one if several are
     * selected) and sets selected only on the item whose id matches. It then submits a fresh list
     * holding the same objects and redraws both positions. For example, with the old selection at
     * 2 and the new sound at 5, positions 2 and 5 are notified.
     */
    fun markSelectedSound(sound: PrankSound) {
        var index = 0
        val updatedSounds = ArrayList<PrankSound>(bottomSounds.size)
        bottomSounds.forEach {
            if(it.selected){
                index = bottomSounds.indexOf(it)
            }
            it.selected = it.id == sound.id
            updatedSounds.add(it)
        }
        bottomSoundsAdapter.submitList(updatedSounds)
        bottomSoundsAdapter.notifyItemChanged(index)
        bottomSoundsAdapter.notifyItemChanged(bottomSounds.indexOf(sound))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** A sound that failed to load hides the loading frame and, once one was picked, asks to try again. */
        fun onLoadError(fragment: PrankSoundDetailFragment) {
            fragment._binding?.flLoading?.visibility = View.GONE
            if (fragment.selectedSound != null) {
                NavigationHelper.showToast(fragment, fragment.context?.getString(R.string.title_loading_to_try) ?: "")
            }
        }
    }
}
