package app.di

import app.tasks2.OptionListRepository
import app.tasks2.PreferencesSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdManagerFactory : Function2<Scope, ParametersHolder, OptionListRepository> {
    override fun invoke(viewModelScope: Scope, params: ParametersHolder): OptionListRepository {
        // Depends on the PreferencesSource singleton built by SoundPlayerFactory, not on
        // PreferenceStore directly.
        return OptionListRepository(
            viewModelScope.get<PreferencesSource>()
        )
    }
}
