package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.tasks2.SaveCurrentLanguageTask
import app.viewmodel.LanguageErrorObserver
import app.viewmodel.LanguageSuccessConsumer
import com.google.android.gms.internal.ads.o_2
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import app.disposable.DisposableExtensions
import ih.f0_2

/**
 * Handles a language tap by tracking it and then saving the chosen countryCode.
 */
internal class LanguageItemClickHandler(fragment: LanguageFragment) :
    th.i_2(
        1,
        fragment,
        LanguageFragment::class.java,
        "onItemClick",
        "onItemClick(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Language;)V"
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val seq = p1 as Language
        val fragment = d as LanguageFragment
        val DEFAULT_FLAG = LanguageFragment.DEFAULT_FLAG
        val context = fragment.requireContext()
        // The key depends on shouldShowLanguages at tap time, so the first-time screen and later
        // visits are counted apart.
        val key = if (fragment.viewModel.shouldShowLanguages()) {
            "click_item_language_first"
        } else {
            "click_item_language"
        }
        // The key is sent before the save starts, so it is recorded even if saving later fails.
        o_2.m(
            context,
            key,
            f0_2.E(Pair("language_code", seq.countryCode))
        )
        val languageViewModel = fragment.viewModel
        // The same countryCode is both tracked as language_code and saved.
        val code = seq.countryCode
        val repository = languageViewModel.repository
        val source = repository.source
        val saveCurrentLanguageTask = SaveCurrentLanguageTask(source, code)
        val callable = wg.a_2(saveCurrentLanguageTask)
        val schedulers = eh.a_2.b
        val subscribeOn = callable.O(schedulers)
        val mainThread = og.b_2.a()
        val observeOnSingle = wg.c_2(subscribeOn, mainThread)
        val languageSuccessConsumer = LanguageSuccessConsumer(languageViewModel)
        val languageErrorObserver = LanguageErrorObserver(languageViewModel)
        val callbackObserver = vg.c_2(
            languageSuccessConsumer,
            languageErrorObserver
        )
        // The save runs through the chain built above. invoke returns Unit without waiting for the
        // result.
        observeOnSingle.M(callbackObserver)
        // callbackObserver is registered with languageViewModel only after subscribing.
        DisposableExtensions.addTo(callbackObserver, languageViewModel)
        return Unit
    }
}
