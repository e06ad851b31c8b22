/*
 * Runs the launch screen: it styles the window, shows the version and icon, then either sets a
 * loading flag for a pet-home launch or asks for consent once preferences are fetched. Every
 * ConsentListener outcome except the form being shown leads to loadAdsAndNavigate and, through its
 * ad chain, to navigate. navigate chooses the next screen from an intent extra, the language view
 * model and a boolean preference, and moves there with a slide-right transition. onCreateView
 * builds the binding that setupWindowAndCheckNetwork reads with !!, so it must run first.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import ads.SplashAdRequest
import app.ads2.TimeoutRunnable
import adconfig.AdConfigLoadTask
import adconfig.AdConfigManager
import app.analytics.firebaseEvent
import app.listeners.BaseBindingFragment
import app.listeners.SplashPermissionResultListener
import callbacks.ContinueCallback
import config.PreferenceReader
import consent.ConsentCallback
import com.google.android.ump.FormError
import app.ui.binding.ImageTextBinding
import notification.PersistentNotification
import notification.notificationEnabled
import privacy.ConsentManager
import app.navigation.ImageLoader
import app.navigation.NavigationHelper
import app.viewmodel.CameraTrollViewModel
import app.viewmodel.LanguageViewModel
import app.viewmodel.NotificationViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseBindingFragment<ImageTextBinding>() {

    /**
     * notificationViewModel and cameraTrollViewModel are scoped to the hosting activity, so other
     * fragments of that activity share them; languageViewModel belongs to this fragment alone.
     */
    private val notificationViewModel by activityViewModel<NotificationViewModel>()
    private val languageViewModel by viewModel<LanguageViewModel>()
    private val cameraTrollViewModel by activityViewModel<CameraTrollViewModel>()
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        SplashPermissionResultListener(this)
    )

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        val backgroundColor =
            ResourcesCompat.getColor(resources, R.color.white, null)
        // Both system bars take the same white colour; if no activity is attached the safe calls
        // make these lines do nothing.
        activity?.window?.statusBarColor = backgroundColor
        activity?.window?.navigationBarColor = backgroundColor

        val versionText = requireContext().getString(R.string.version_text_format, "1.0.11")
        binding!!.textView.text = versionText

        val logo = binding!!.shapeImage
        ImageLoader.loadResource(logo, R.mipmap.ic_launcher)

        // A missing intent, missing extras or missing key all give false, so a normal launch takes
        // the consent path.
        val actionGiftFromNotifyOrDeepLink =
            activity?.intent?.extras?.getBoolean("action_to_set_pet_home") ?: false

        when (actionGiftFromNotifyOrDeepLink) {
            true -> {
                // A pet-home launch skips consent and ads in this fragment entirely; only the
                // activity-scoped loading value is set.
                cameraTrollViewModel.loading.value = true
            }

            else -> {
                // The consent flow is told whether this is its first run.
                var isFirstConsentCheck = true
                // Taken now, so the later fetch callback does not have to call requireActivity
                // itself.
                val fragmentActivity = requireActivity()
                // The lambda captures isFirstConsentCheck, so its first call passes true and every
                // later call passes false; the flag flips only after RequestConsent.invoke
                // returns.
                val requestConsent: (FragmentActivity) -> Unit = { consentActivity ->
                    RequestConsent.invoke(consentActivity, isFirstConsentCheck, ConsentListener(this))
                    isFirstConsentCheck = false
                }
                // Consent is requested only from the fetch callback; if that callback never runs,
                // neither consent nor navigation follows.
                PreferenceReader().fetch { requestConsent(fragmentActivity) }
            }
        }

        // Logged only for a normal launch, the same condition as the consent branch above.
        if (!actionGiftFromNotifyOrDeepLink) {
            requireContext().firebaseEvent("osv_splash")
        }
    }

    fun loadAdsAndNavigate() {
        // Does nothing with no activity, so a consent result that arrives after detachment neither
        // loads ads nor navigates.
        activity?.let {
            // navigate is the end of the ad chain: remote config, then ad config, then the timed
            // splash ad request. Navigation therefore waits for that chain.
            val continueTask = ContinueCallback(resultTask = ::navigate)
            // Defaults to true; the extra overrides it only when its key is present, so a launch
            // without it shows the full splash.
            var shouldShowFullSplash = true
            if (activity?.intent?.extras != null) {
                if (activity?.intent?.extras?.containsKey("PREF_SHOULD_SHOW_FULL_SPLASH") == true) {
                    shouldShowFullSplash =
                        activity?.intent?.extras?.getBoolean("PREF_SHOULD_SHOW_FULL_SPLASH") ?: true
                }
            }
            ConsentManager.getInstance(it)
            val splashTask = SplashAdRequest(shouldShowFullSplash, it, continueTask)
            val timeoutCallback = TimeoutRunnable(splashTask)
            val adConfigManager = AdConfigManager.getInstance(it)
            val remoteConfig = PreferenceReader()
            // The same PreferenceReader instance is both fetched and handed to the task that runs
            // after the fetch.
            remoteConfig.fetch(AdConfigLoadTask(remoteConfig, adConfigManager, it, timeoutCallback))
        }
    }

    fun navigate() {
        // A missing extra becomes the same empty value as an empty one, so both take the observe
        // path below.
        val featureId =
            activity?.intent?.getStringExtra("feature_id_from_persistent_notification") ?: ""
        if (featureId == "") {
            // Navigation waits for the first notifications emission; the observer lives with the
            // view, so any later emission while the view exists runs this block again.
            notificationViewModel.notifications.observe(viewLifecycleOwner) { notificationData ->
                if (requireContext().notificationEnabled) {
                    // If context is null the fallback is requireContext, which throws in that
                    // case.
                    PersistentNotification.show(context?.applicationContext ?: requireContext(), notificationData)
                }
                NavigationHelper.stopOverlayService(this)

                // The language screen takes precedence; only when it is not needed does the
                // boolean preference choose between the two home screens.
                if (languageViewModel.shouldShowLanguages()) {
                    NavigationHelper.navigateSlideRight(this, R.id.languageFragment, null);
                } else {
                    val shouldLullToSleep = PreferenceReader().getBoolean("ab_lull_to_sleep")
                    // Comparing with == true treats a null result as false, so the plain home
                    // screen is the default.
                    if (shouldLullToSleep == true) {
                        NavigationHelper.navigateSlideRight(this, R.id.homeLullToSleepFragment, null);
                    } else {
                        NavigationHelper.navigateSlideRight(this, R.id.homeFragment, null);
                    }
                }
            }
        } else {
            // A feature-ID launch skips the notification observer and the language check and goes
            // straight to a home screen, passing the ID on as the featureId argument.
            NavigationHelper.stopOverlayService(this)
            val shouldLullToSleep = PreferenceReader().getBoolean("ab_lull_to_sleep")

            val bundle = Bundle().apply {
                putString("featureId", featureId)
            }

            if (shouldLullToSleep == true) {
                NavigationHelper.navigateSlideRight(this, R.id.homeLullToSleepFragment, bundle);
            } else {
                NavigationHelper.navigateSlideRight(this, R.id.homeFragment, bundle);
            }
        }
    }

    /**
     * Holds the fragment strongly; onConsentFailed, onConsentPartial, onConsentGranted,
     * onConsentNotRequired and onConsentError all continue to loadAdsAndNavigate, so the splash
     * moves on even after failure or error.
     */
    private class ConsentListener(val fragment: SplashFragment) : ConsentCallback {
        override fun onConsentFailed() {
            fragment.requireContext().firebaseEvent(
                "consent_all_failed"
            )
            fragment.loadAdsAndNavigate()
        }

        override fun onConsentPartial(purposeConsents: Int, vendorConsents: Int) {
            // The two counts are sent to analytics as string parameters.
            fragment.requireContext()
                .firebaseEvent(
                    "consent_some_options",
                    mapOf(
                        "purpose_amout" to purposeConsents.toString(),
                        "vendors_amout" to vendorConsents.toString()
                    )
                )
            fragment.loadAdsAndNavigate()
        }

        override fun onConsentGranted(personalised: Boolean) {
            // Only a non-personalised grant is logged; a personalised one continues without an
            // event.
            if (!personalised) {
                fragment.requireContext().firebaseEvent("consent_all_success")
            }
            fragment.loadAdsAndNavigate()
        }

        override fun onConsentNotRequired() {
            fragment.loadAdsAndNavigate()
        }

        override fun onConsentError(error: FormError) {
            fragment.loadAdsAndNavigate()
        }

        override fun onConsentFormShown() {
            // Only logs; the flow continues when one of the outcome callbacks above arrives later.
            fragment.requireContext().firebaseEvent("osv_cmp_message")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's layoutInflater and no parent, so container and the inflater
        // parameter go unused.
        val rootView = layoutInflater.inflate(R.layout.fragment_splash, null, false)
        val root = rootView as ConstraintLayout
        // Children are checked in order icon, loader, version text; the first missing one aborts
        // with a NullPointerException naming its ID.
        val ivIcon = ViewBindings.findChildViewById<ShapeableImageView>(rootView, R.id.iv_icon)
        if (ivIcon != null) {

            val ivLoading = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, R.id.iv_loading)
            if (ivLoading != null) {
                val tvVersion = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_version)
                if (tvVersion != null) {
                    // ivLoading is checked but not stored, so a missing loader still aborts even
                    // though the binding never uses it.
                    binding = ImageTextBinding(root, ivIcon, tvVersion)
                    return root
                } else {
                    val missingId = rootView.resources.getResourceName(R.id.tv_version)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
            } else {
                val missingId = rootView.resources.getResourceName(R.id.iv_loading)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        } else {
            val missingId = rootView.resources.getResourceName(R.id.iv_icon)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
