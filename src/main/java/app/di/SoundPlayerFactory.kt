package app.di

import prefs.PreferenceStore
import app.tasks2.PreferencesSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SoundPlayerFactory : Function2<Scope, ParametersHolder, PreferencesSource> {
    override fun invoke(viewModelScope: Scope, params: ParametersHolder): PreferencesSource {
        // Another consumer of the shared PreferenceStore; OptionListRepository depends on this
        // source.
        return PreferencesSource(
            viewModelScope.get<PreferenceStore>()
        )
    }
}
