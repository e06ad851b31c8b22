/*
 * Wraps the PetTranslatorRepositoryImpl singleton in a PetTranslatorRepositoryProvider;
 * PetTranslatorRepositoryBinding and TranslatorViewModelFactory both receive this same provider
 * instance.
 */
package app.di

import app.tasks2.PetTranslatorRepositoryImpl
import app.tasks2.PetTranslatorRepositoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PetTranslatorFactory : Function2<Scope, ParametersHolder, PetTranslatorRepositoryProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): PetTranslatorRepositoryProvider {
        return PetTranslatorRepositoryProvider(
            scope.get<PetTranslatorRepositoryImpl>()
        )
    }
}
