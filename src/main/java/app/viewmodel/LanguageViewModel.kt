package app.viewmodel

import app.event.SingleLiveEvent
import app.ext.addTo
import app.repository.AudioRepository
import app.repository.LanguageSaver

class LanguageViewModel(
    val repository: AudioRepository
) : BaseViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val navigation = SingleLiveEvent<LanguageChoice>()

    fun shouldShowLanguages(): Boolean {
        // Defaults to true, so languages are shown until the flag has been saved.
        return repository.dataSource.preferences.sharedPreferences.getBoolean("SHOULD_SHOW_LANGUAGES", true)
    }

    fun chooseLanguage(choice: LanguageChoice) {
        val completable = wg.a_2(LanguageSaver(repository.dataSource))
            .O(eh.a_2.b)
        val observed = wg.c_2(completable, og.b_2.a())
        // The choice is handed to the completion callback once saving finishes.
        val observer = vg.c_2(FeatureItemClickListener(this, choice), StackTraceLogger.instance)
        observed.M(observer)
        observer.addTo(this)
    }

    enum class LanguageChoice {
        SKIP,
        CHOSEN
    }
}
