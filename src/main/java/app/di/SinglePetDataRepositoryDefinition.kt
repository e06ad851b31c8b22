/*
 * Creates a PetDataRepository, taking its one constructor argument from the scope.
 */
package app.di

import app.tasks2.PetDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singlePetDataRepositoryDefinition = {
    scope:Scope, _:ParametersHolder ->
    PetDataRepository(scope.get())
}
