/*
 * Builds PreferencesLocalPetSource over the shared PreferenceStore singleton;
 * ConfigRepositoryFactory then passes this instance into ConfigRepository.
 */
package app.di

import prefs.PreferenceStore
import app.tasks2.PreferencesLocalPetSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalStorageFactory : Function2<Scope, ParametersHolder, PreferencesLocalPetSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferencesLocalPetSource {
        return PreferencesLocalPetSource(
            scope.get<PreferenceStore>()
        )
    }
}
