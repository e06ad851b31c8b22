package app.di

import app.tasks2.LanguageRepository
import app.tasks2.LanguageSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Reuses the LanguageRepository instance; the cast fails unless it implements LanguageSource.
 */
val singleLanguageSourceDefinition = {
    scope:Scope, _:ParametersHolder -> scope.get<LanguageRepository>() as LanguageSource
}
