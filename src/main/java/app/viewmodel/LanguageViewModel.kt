/*
 * Decides whether the language screen should appear and records a language choice.
 * shouldShowLanguages reads a stored flag and returns true when the key was never written.
 * chooseLanguage runs SaveShouldShowLanguagesTask on the io scheduler. Then, on the main thread,
 * it hands the choice to LanguageChoiceAction, and errors are printed by StackTraceLogger.
 */
package app.viewmodel

import app.ui.helpers.SingleLiveEvent
import app.ext.addTo
import app.tasks2.LanguageRepository
import app.tasks2.SaveShouldShowLanguagesTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LanguageViewModel(
    val repository: LanguageRepository
) : BaseViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val navigation = SingleLiveEvent<LanguageChoice>()

    fun shouldShowLanguages(): Boolean {
        return repository.source.preferences.prefs.getBoolean("SHOULD_SHOW_LANGUAGES", true)
    }

    fun chooseLanguage(choice: LanguageChoice) {
        val completable = Completable.fromAction(SaveShouldShowLanguagesTask(repository.source))
            .subscribeOn(Schedulers.io())
        val observed = completable.observeOn(AndroidSchedulers.mainThread())
        val disposable = observed.subscribe(LanguageChoiceAction(this, choice), StackTraceLogger.instance)
        disposable.addTo(this)
    }

    enum class LanguageChoice {
        SKIP,
        CHOSEN
    }
}
