package app.di

import app.prefs.PreferenceStore
import app.tasks2.PreferencesSource
import rl.a_2
import ul.d_2

object SoundPlayerFactory : Function2<d_2, a_2, PreferencesSource> {
    override fun invoke(viewModelScope: d_2, params: a_2): PreferencesSource {
        // Another consumer of the shared PreferenceStore; OptionListRepository depends on this
        // source.
        return PreferencesSource(
            viewModelScope.a(null, PreferenceStore::class, null) as PreferenceStore
        )
    }
}
