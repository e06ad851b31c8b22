/*
 * Creates a PetCounterRepository around one dependency that the scope resolves by its declared
 * type.
 */
package app.di

import app.tasks2.PetCounterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singlePetCounterRepositoryDefinition = {
    scope:Scope, _:ParametersHolder ->
    PetCounterRepository(scope.get())
}
