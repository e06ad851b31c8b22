/*
 * Lets the user pick an app language, either as a first-run choice or from settings, and then
 * routes them onward. setupWindowAndCheckNetwork sets up the toolbar for the mode the view model
 * reports, fills the list from the stored language code and wires the back and skip buttons.
 * loadData observes the view model: a true loading value becomes a CHOSEN choice, and the
 * navigation value then picks the destination. CHOSEN leads to a home screen and SKIP to a fresh
 * MainActivity. Both methods dereference binding, so they rely on onCreateView having set it.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads2.showBanner
import app.ui.adapter.LanguageAdapter
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import config.PreferenceReader
import app.ui.binding.FragmentLanguagesBinding
import app.ui.helpers.ClickListenerAdapter
import app.navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.BaseBindingFragment
import app.tasks.MultiTaskRunnable
import app.viewmodel.LanguageViewModel

class LanguageFragment : BaseBindingFragment<FragmentLanguagesBinding>() {

    val viewModel : LanguageViewModel by viewModel()
    /**
     * Built lazily on first access in setupWindowAndCheckNetwork; item clicks go to a handler that
     * holds this fragment.
     */
    private val adapter : LanguageAdapter by lazy {
        LanguageAdapter(LanguageItemClickHandler(this)::invoke)
    }

    override fun loadData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            // Compared with true so a null loading value is ignored rather than treated as a
            // choice.
            if (it == true) {
                viewModel.chooseLanguage(LanguageViewModel.LanguageChoice.CHOSEN)
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            when(it) {
                LanguageViewModel.LanguageChoice.CHOSEN -> {
                    // A missing flag counts as false, so the plain home screen is the default.
                    if (PreferenceReader().getBoolean("ab_lull_to_sleep") == true) {
                        NavigationHelper.navigateSlideRight(this, R.id.homeLullToSleepFragment, null)
                    } else {
                        NavigationHelper.navigateSlideRight(this, R.id.homeFragment, null)
                    }
                }
                LanguageViewModel.LanguageChoice.SKIP -> {
                    // Skipping starts MainActivity in a new task with the full splash turned off,
                    // then finishes the hosting activity so it is not left behind.
                    val intent = Intent(requireContext(), MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("PREF_SHOULD_SHOW_FULL_SPLASH", false)
                    }
                    requireContext().startActivity(intent)
                    activity?.finish()
                }

                null -> {}
            }
        }
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding!!.toolBar.btnBack.setOnClickListener(ClickListenerAdapter {
            AnalyticsLogger.logEvent(requireContext(), "click_back_language", null)
            NavigationHelper.popBackStackSafely(this, null)
        })

        NavigationHelper.setBackPressedCallback(this, MultiTaskRunnable(this, 6))

        // First-run mode hides back and offers skip; settings mode does the reverse, with a
        // matching title.
        if (viewModel.shouldShowLanguages()) {
            binding!!.toolBar.btnBack.visibility = View.GONE
            binding!!.toolBar.btnSkip.visibility = View.VISIBLE
            binding!!.toolBar.toolbarTitle.text = getString(R.string.choose_language_text)
        } else {
            binding!!.toolBar.btnBack.visibility = View.VISIBLE
            binding!!.toolBar.btnSkip.visibility = View.GONE
            binding!!.toolBar.toolbarTitle.text = getString(R.string.language_setting_text)
        }

        // Reads the saved language code, falling back to England's country code when none is
        // stored, and builds the displayed list from it.
        val currentCode = viewModel.repository.source.preferences.prefs
            .getString("CURRENT_LANGUAGE", Language.England.countryCode)
        val languages = Language.toList(currentCode)

        adapter.submitList(languages)
        binding!!.rvLanguages.adapter = adapter

        binding!!.toolBar.btnSkip.setOnClickListener(ClickListenerAdapter {
            AnalyticsLogger.logEvent(requireContext(), "click_skip_language", null)
            viewModel.chooseLanguage(LanguageViewModel.LanguageChoice.SKIP)
        })
        requireActivity().showBanner(binding!!.banner)
        AnalyticsLogger.logEvent(requireContext(), "osv_languages", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the binding goes into the
        // base class field that the other methods read.
        val languagesBinding = FragmentLanguagesBinding.inflate(layoutInflater)
        binding = languagesBinding
        return languagesBinding.root
    }
}
