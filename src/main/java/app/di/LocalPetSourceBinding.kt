/*
 * Serves LocalPetSource requests with the ConfigRepository singleton, so both types share one
 * object; the cast throws ClassCastException otherwise.
 */
package app.di

import app.tasks2.ConfigRepository
import app.tasks2.LocalPetSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalPetSourceBinding : Function2<Scope, ParametersHolder, LocalPetSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocalPetSource {
        return scope.get<ConfigRepository>() as LocalPetSource
    }
}
