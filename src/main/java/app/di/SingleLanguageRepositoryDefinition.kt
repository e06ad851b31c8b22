/*
 * Wraps one scope-resolved dependency in a new LanguageRepository each time the definition is
 * invoked.
 */
package app.di

import app.tasks2.LanguageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleLanguageRepositoryDefinition = {
    scope:Scope, _:ParametersHolder ->
    LanguageRepository(scope.get())
}
