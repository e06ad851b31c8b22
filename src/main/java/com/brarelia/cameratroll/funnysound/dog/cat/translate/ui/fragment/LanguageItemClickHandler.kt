/*
 * Records a tapped language and saves it as the current language in the background. invoke logs an
 * event whose name depends on the view model's shouldShowLanguages. It then runs
 * SaveCurrentLanguageTask as a Completable, reporting success or failure to callbacks built around
 * the view model. The save finishes after invoke has returned.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.tasks2.SaveCurrentLanguageTask
import app.viewmodel.LanguageErrorObserver
import app.viewmodel.LanguageSuccessConsumer
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import app.ext.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LanguageItemClickHandler(fragment: LanguageFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        LanguageFragment::class.java,
        "onItemClick",
        "onItemClick(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Language;)V", 0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null argument throws NullPointerException here, and any non-Language value throws
        // ClassCastException.
        val language = p1 as Language
        val fragment = boundReceiver as LanguageFragment
        val context = fragment.requireContext()
        // true selects click_item_language_first and false selects click_item_language. The
        // language_code parameter is the same either way.
        val key = if (fragment.viewModel.shouldShowLanguages()) {
            "click_item_language_first"
        } else {
            "click_item_language"
        }
        AnalyticsLogger.logEvent(
            context,
            key,
            mapOf(Pair("language_code", language.countryCode))
        )
        // subscribeOn puts the save on the io scheduler and observeOn brings the callbacks back to
        // the Android main thread. The returned Disposable is passed to addTo with the view model,
        // not the fragment.
        val languageViewModel = fragment.viewModel
        // The same countryCode is both tracked as language_code and saved. invoke returns Unit
        // without waiting for the result.
        Completable.fromAction(SaveCurrentLanguageTask(languageViewModel.repository.source, language.countryCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LanguageSuccessConsumer(languageViewModel), LanguageErrorObserver(languageViewModel))
            .addTo(languageViewModel)
        return Unit
    }
}
