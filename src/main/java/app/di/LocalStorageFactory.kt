package app.di

import app.prefs.PreferenceStore
import app.tasks2.PreferencesLocalPetSource
import rl.a_2
import ul.d_2

object LocalStorageFactory : Function2<d_2, a_2, PreferencesLocalPetSource> {
    override fun invoke(viewModelScope: d_2, params: a_2): PreferencesLocalPetSource {
        // Shares the one PreferenceStore singleton with the other preference-backed sources in
        // CoreModule.
        return PreferencesLocalPetSource(
            viewModelScope.a(null, PreferenceStore::class, null) as PreferenceStore
        )
    }
}
