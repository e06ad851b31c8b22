package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.tasks2.SaveCurrentLanguageTask
import app.viewmodel.LanguageErrorObserver
import app.viewmodel.LanguageSuccessConsumer
import com.google.android.gms.internal.ads.o_2
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import app.ext.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Handles a language tap by tracking it and then saving the chosen countryCode.
 */
internal class LanguageItemClickHandler(fragment: LanguageFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        LanguageFragment::class.java,
        "onItemClick",
        "onItemClick(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Language;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val seq = p1 as Language
        val fragment = boundReceiver as LanguageFragment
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
            mapOf(Pair("language_code", seq.countryCode))
        )
        val languageViewModel = fragment.viewModel
        // The same countryCode is both tracked as language_code and saved.
        val code = seq.countryCode
        val repository = languageViewModel.repository
        val source = repository.source
        val saveCurrentLanguageTask = SaveCurrentLanguageTask(source, code)
        val callable = Completable.fromAction(saveCurrentLanguageTask)
        val schedulers = Schedulers.io()
        val subscribeOn = callable.subscribeOn(schedulers)
        val mainThread = AndroidSchedulers.mainThread()
        val observeOnSingle = subscribeOn.observeOn(mainThread)
        val languageSuccessConsumer = LanguageSuccessConsumer(languageViewModel)
        val languageErrorObserver = LanguageErrorObserver(languageViewModel)
        // The save runs through the chain built above. invoke returns Unit without waiting for the
        // result.
        val callbackObserver = observeOnSingle.subscribe(
            languageSuccessConsumer,
            languageErrorObserver
        )
        // callbackObserver is registered with languageViewModel only after subscribing.
        callbackObserver.addTo(languageViewModel)
        return Unit
    }
}
