/*
 * Shows a settings screen whose rows lead to feedback, language, rating, sharing, the privacy
 * policy and a consent-options entry, and which also shows a banner and logs a screen-view event.
 * Each row shares one click handler that branches on the tapped view's id. The consent row asks
 * the User Messaging Platform for fresh consent information and hands the outcome to listener
 * objects built around a ConsentCallback. Most consent outcomes then call the companion's
 * ad-loading routine, which queues several ad placements before running a deferred action.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.ads.ConsentHelper
import app.ads.BannerAdManager
import app.ads.ConsentErrorCallback
import app.ads.ConsentSettingsCallback
import app.ads.FallbackCallback
import app.ads2.showBanner
import app.ads2.showSplashAd
import app.ads2.preloadBanner
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.listeners.BaseBindingFragment
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.brarelia.pet.been.together.choose.dog.cat.R
import consent.ConsentCallback
import app.ui.binding.RelativeContentBinding
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.helpers.ClickListenerAdapter
import app.navigation.NavigationHelper
import rating.RateAppBottomSheet
import config.PreferenceReader
import app.deferred.ActionRunnable

/**
 * Binds the settings layout through the base class, which reads the same _binding that
 * onCreateView assigns.
 */
class SettingFragment : BaseBindingFragment<RelativeContentBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment's own layoutInflater is used instead of the inflater argument, and the root
        // is not attached to container, so only the returned view is placed by the fragment
        // machinery.
        _binding = RelativeContentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()

        binding.toolbarInclude.toolbarTitle.text = getString(R.string.text_setting)
        binding.toolbarInclude.btnBack.setOnClickListener {
            NavigationHelper.navigateBack(this@SettingFragment, null)
        }
        // A system back press takes the same path as the toolbar back button.
        NavigationHelper.handleBackPress(this@SettingFragment) {
            NavigationHelper.navigateBack(this@SettingFragment, null)
        }

        // The CMP entry is shown only when remote config allows it and the privacy options form is required
        val settingCmp = binding.settingCmp
        val configManager = PreferenceReader()
        // Any value other than "0" leads on to the consent-status check, so only an explicit "0"
        // hides the row without asking the consent SDK.
        if (configManager.getString("is_show_cmp") != "0") {
            val activity = requireActivity()
            val adConsent = UserMessagingPlatform.getConsentInformation(activity)
            // Every status other than REQUIRED hides the row, including the unknown status that
            // holds before consent information has been loaded.
            settingCmp.visibility = if (adConsent.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) View.VISIBLE else View.GONE
        } else {
            settingCmp.visibility = View.GONE
        }

        // Set click listeners using ClickListenerAdapter directly on each view
        binding.settingFeedbackContainer.setOnClickListener(ClickListenerAdapter(this@SettingFragment::onSettingItemClick))
        binding.settingPolicyContainer.setOnClickListener(ClickListenerAdapter(this@SettingFragment::onSettingItemClick))
        binding.settingRateContainer.setOnClickListener(ClickListenerAdapter(this@SettingFragment::onSettingItemClick))
        binding.settingShareContainer.setOnClickListener(ClickListenerAdapter(this@SettingFragment::onSettingItemClick))
        binding.settingLanguageContainer.setOnClickListener(ClickListenerAdapter(this@SettingFragment::onSettingItemClick))
        binding.settingCmp.setOnClickListener(ClickListenerAdapter(this@SettingFragment::onSettingItemClick))


        // The banner is requested each time the views are set up, and the screen-view event is
        // logged at the same point.
        requireActivity().showBanner(binding.banner)
        AnalyticsLogger.logEvent(requireContext(), "osv_setting", null)
    }

    fun onSettingItemClick(v: View?) {
        // A null view has no id, so it falls through to the empty else branch and the tap is
        // ignored.
        when (v?.id) {
            R.id.btn_back -> {
                NavigationHelper.navigateBack(this@SettingFragment, null)
            }
            R.id.setting_feedback_container -> {
                AnalyticsLogger.logEvent(requireContext(), "click_feedback", null)
                NavigationHelper.navigate(this@SettingFragment,
                    R.id.feedbackFragment, null)
            }

            R.id.setting_language_container -> {
                NavigationHelper.navigate(this@SettingFragment,
                    R.id.languageFragment, null)
            }

            R.id.setting_cmp -> {
                // A new callback is built on every tap of the consent row, and its methods decide
                // whether the companion reloads ads for the outcome that comes back.
                val consentCallback: ConsentCallback = object : ConsentCallback {
                    override fun onConsentFormShown() {
                        AnalyticsLogger.logEvent(requireContext(), "click_cmp_setting", null)
                        AnalyticsLogger.logEvent(requireContext(), "osv_cmp_message", null)
                    }

                    override fun onConsentGranted(personalised: Boolean) {
                        AnalyticsLogger.logEvent(requireContext(), "consent_all_success", null)
                        // A personalised grant leads to no reload here, while a non-personalised
                        // grant leads to a reload.
                        if (!personalised) {
                            loadAdsAndProceed(this@SettingFragment)
                        }
                    }

                    override fun onConsentPartial(numberOfSelectedPurposes: Int, numberOfSelectedVendors: Int) {
                        // Both counts are sent as strings in the event map, for example 3 purposes
                        // and 5 vendors become "3" and "5".
                        AnalyticsLogger.logEvent(requireContext(), "consent_some_options",
                            mapOf("purpose_amout" to numberOfSelectedPurposes.toString(),
                                "vendors_amout" to numberOfSelectedVendors.toString()))
                        loadAdsAndProceed(this@SettingFragment)
                    }

                    override fun onConsentFailed() {
                        AnalyticsLogger.logEvent(requireContext(), "consent_all_failed", null)
                        loadAdsAndProceed(this@SettingFragment)
                    }

                    // No form needed: no ads are reloaded, unlike the error path.
                    override fun onConsentNotRequired() {
                    }

                    override fun onConsentError(error: FormError) {
                        loadAdsAndProceed(this@SettingFragment)
                    }
                }

                // A fragment that has no activity makes no consent request, and the tap then has
                // no effect.
                activity?.let {
                    // Both flags start as true, and the same objects go to the success and failure
                    // listeners, so changes that one listener makes are visible to the other.
                    val isConsentSuccessCalled = AtomicBoolean(true)
                    val isConsentErrorCalled = AtomicBoolean(true)

                    // The helper's view of consent and the OBTAINED check are both taken before
                    // the update request, so the success listener receives the state from before
                    // the refresh.
                    val consentGiven = ConsentHelper.isConsentGiven(it)

                    val consentInformation = UserMessagingPlatform.getConsentInformation(it)
                    val consentObtained: Boolean = (consentInformation.consentStatus ==
                            ConsentInformation.ConsentStatus.OBTAINED)

                    // No debug settings are passed, so the request uses the device's real consent
                    // context, and it is not tagged as coming from a user under the age of
                    // consent.
                    val params: ConsentRequestParameters = ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(null)
                        .setTagForUnderAgeOfConsent(false)
                        .build()

                    val consentFormCallback =
                        ConsentSettingsCallback(consentObtained, consentCallback, it, isConsentErrorCalled,
                            isConsentSuccessCalled, ConsentHelper, consentGiven)

                    val onConsentFailureCallback: ConsentInformation.OnConsentInfoUpdateFailureListener =
                        ConsentErrorCallback(isConsentErrorCalled, consentCallback)

                    // The UMP SDK calls back either consentFormCallback on success or
                    // onConsentFailureCallback on failure for this request.
                    consentInformation.requestConsentInfoUpdate(it, params, consentFormCallback, onConsentFailureCallback)
                }
            }

            R.id.setting_rate_container -> {
                AnalyticsLogger.logEvent(requireContext(), "click_rate_app", null)
                val appName = getString(R.string.app_name)
                // Showing a child dialog needs an attached fragment, so the sheet is only created
                // while the fragment is added and not detached.
                if (isAdded && !isDetached) {
                    val rateAppBottomSheet = RateAppBottomSheet()
                    // The sheet receives a contact address and the app name as arguments under the
                    // keys "email" and "appName".
                    rateAppBottomSheet.arguments = bundleOf("email" to "feedback@studio.example",
                        "appName" to appName)
                    rateAppBottomSheet.show(childFragmentManager, "RateAppBottomSheetFragment")
                }
            }
            R.id.setting_share_container -> {
                AnalyticsLogger.logEvent(requireContext(), "click_share_app", null)
                context?.let {
                    val subject = getString(R.string.app_name)
                    try {
                        // The package name of the current context is inserted into the store link
                        // in the shared message, so each build shares a link to its own listing.
                        val packageName = it.packageName
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        val shareMessage = """
               I would like invite you to download this app

https://play.google.com/store/apps/details?id=$packageName
               """.trimIndent()
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        // A chooser is always shown, even when the user has set a default handler
                        // for plain text.
                        it.startActivity(Intent.createChooser(shareIntent, "Choose one"))
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.setting_policy_container -> {
                AnalyticsLogger.logEvent(requireContext(), "click_policy", null)
                context?.let {
                    try {
                        // Opening the policy needs an app that can handle an ACTION_VIEW link, and
                        // the catch prints the error if starting the activity throws.
                        it.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://studio.example/privacy-policy.php")))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Lives in the companion so the consent listeners can reach it with only a fragment
         * reference, and it relies on that fragment's activity for every load.
         */
        fun loadAdsAndProceed(fragment: SettingFragment) {
            // A detached fragment has no activity, so nothing is loaded and the deferred action is
            // never built or run.
            fragment.activity?.let {
                // The splash ad is shown first, before the manager is fetched and initialised for
                // the placement loads below.
                it.showSplashAd()

                // The task is built before any ad is loaded and run only after the placements are
                // queued and the open-app ad is preloaded.
                val proceedAction = ActionRunnable(fragment, 4)

                val adManager = BannerAdManager.getInstance(it)
                BannerAdManager.AdsHelper.init(it)
                // The native exit placement is the only load here given a fallback callback, while
                // the interstitial and rewarded loads pass null.
                adManager.nativeAdLoader.value.loadNative(it, "native_exit", FallbackCallback())

                adManager.getInterstitialAds().loadInterstitial(it, "full_home", null)
                adManager.getCache().loadAd(it, "rewarded", null)
                // The backup key is set on the shared interstitial loader before loading, so later
                // interstitial shows on the same manager fall back to "full_backup".
                adManager.getInterstitialAds().apply { backupKey = "full_backup" }
                    .loadInterstitial(it, "full_backup", null)
                // The banner preload is the last load call, placed after the interstitial backup
                // key is set.
                it.preloadBanner()

                // The deferred action runs synchronously once every load call above has returned.
                proceedAction.run()
            }
        }
    }
}
