/*
 * Builds PreferencesSource over the shared PreferenceStore singleton, the same store instance that
 * PreferencesLocalPetSource, UnlockedCategorySource and PetTranslatorRepositoryImpl receive.
 */
package app.di

import prefs.PreferenceStore
import app.tasks2.PreferencesSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesSourceFactory : Function2<Scope, ParametersHolder, PreferencesSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferencesSource {
        return PreferencesSource(
            scope.get<PreferenceStore>()
        )
    }
}
