package app.di

import app.tasks2.ConfigRepository
import app.tasks2.PreferencesLocalPetSource
import rl.a_2
import ul.d_2

object ThemeStoreFactory : Function2<d_2, a_2, ConfigRepository> {
    override fun invoke(viewModelScope: d_2, params: a_2): ConfigRepository {
        // ConfigRepository is given only the PreferencesLocalPetSource singleton as its
        // dependency.
        return ConfigRepository(
            viewModelScope.a(null, PreferencesLocalPetSource::class, null) as PreferencesLocalPetSource
        )
    }
}
