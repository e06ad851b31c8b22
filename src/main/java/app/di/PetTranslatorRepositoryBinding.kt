/*
 * Answers PetTranslatorRepository requests with the PetTranslatorRepositoryProvider singleton
 * rather than the Impl, so interface and provider are one object; the cast throws
 * ClassCastException otherwise.
 */
package app.di

import app.tasks2.PetTranslatorRepository
import app.tasks2.PetTranslatorRepositoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PetTranslatorRepositoryBinding : Function2<Scope, ParametersHolder, PetTranslatorRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PetTranslatorRepository {
        return scope.get<PetTranslatorRepositoryProvider>() as PetTranslatorRepository
    }
}
