package app.di

import app.tasks2.OptionListRepository
import app.tasks2.PreferencesSource
import rl.a_2
import ul.d_2

object AdManagerFactory : Function2<d_2, a_2, OptionListRepository> {
    override fun invoke(viewModelScope: d_2, params: a_2): OptionListRepository {
        // Depends on the PreferencesSource singleton built by SoundPlayerFactory, not on
        // PreferenceStore directly.
        return OptionListRepository(
            viewModelScope.a(null, PreferencesSource::class, null) as PreferencesSource
        )
    }
}
