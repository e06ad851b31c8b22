/*
 * Builds the ConfigRepository singleton for Koin from the PreferencesLocalPetSource resolved in
 * the calling scope, which LocalPetSourceBinding later casts to LocalPetSource.
 */
package app.di

import app.tasks2.ConfigRepository
import app.tasks2.PreferencesLocalPetSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigRepositoryFactory : Function2<Scope, ParametersHolder, ConfigRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigRepository {
        return ConfigRepository(
            scope.get<PreferencesLocalPetSource>()
        )
    }
}
