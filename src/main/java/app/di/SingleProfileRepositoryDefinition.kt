package app.di

import app.tasks2.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The repository's single dependency is looked up by type from the scope.
 */
val singleProfileRepositoryDefinition = {
    scope:Scope, _:ParametersHolder ->
    ProfileRepository(scope.get())
}
