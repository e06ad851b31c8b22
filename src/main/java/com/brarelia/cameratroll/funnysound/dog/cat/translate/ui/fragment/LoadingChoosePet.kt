/*
 * Shows a loading percentage that climbs while a countdown runs, then opens the result screen with
 * the answer list and option it was given. The countdown lives in the shared countdownTimer
 * variable. Its tick updates the text, its finish navigates, and onDestroyView cancels it. onPause
 * can also navigate early and cancel the timer, and hasNavigated keeps the finish action and the
 * pause path from both navigating.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.ListAnswer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.pet.been.together.choose.dog.cat.R
import common.countdownTimer
import app.ui.binding.FragmentLoadingBinding
import app.deferred.DispatchRunnable
import app.ui.helpers.TickCountdownTimer
import app.navigation.NavigationHelper
import app.listeners.BaseBindingFragment
import app.listeners.LoadingChoosePetFragmentArgs
import app.listeners.ResultChoosePetFragmentArgs

class LoadingChoosePet : BaseBindingFragment<FragmentLoadingBinding>() {

    /**
     * Shown before it is incremented, so the ticks read 0, 1, 2 … 100 and then stay at 100.
     */
    private var progress = 0
    /**
     * When true, onPause leaves the countdown running instead of jumping to the result.
     */
    @JvmField
    var isLoading = false
    private var hasNavigated = false

    private val args: LoadingChoosePetFragmentArgs by navArgs()

    /**
     * Both are read lazily from the navigation arguments and passed on unchanged to the result
     * screen.
     */
    private val answer: ListAnswer by lazy { args.listAnswer }
    val option: OptionChoosePet by lazy { args.option }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()

        AnalyticsLogger.logEvent(requireContext(), "osv_analytics_result_choose", null)

        countdownTimer = TickCountdownTimer(
            tickAction = {
                binding!!.tvLoadingPercent.text = getString(R.string.loading_percent, progress)
                if (progress != 100) progress++
            },
            finishAction = {
                hasNavigated = true
                NavigationHelper.navigateSlideRight(
                    this, R.id.resultChoosePetFragment,
                    ResultChoosePetFragmentArgs(answer, option).toBundle()
                )
            }
        ).apply { start() }

        NavigationHelper.setBackPressedCallback(this, DispatchRunnable(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val loadingBinding = FragmentLoadingBinding.inflate(layoutInflater)
        binding = loadingBinding
        return loadingBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the shared timer so no further tick or finish runs once this view is gone.
        countdownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Leaving before the countdown finishes goes straight to the result screen.
        if (!isLoading && !hasNavigated) {
            countdownTimer?.cancel()
            NavigationHelper.navigateSlideRight(
                this, R.id.resultChoosePetFragment,
                ResultChoosePetFragmentArgs(answer, option).toBundle()
            )
        }
    }
}
