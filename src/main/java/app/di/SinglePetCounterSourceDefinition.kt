package app.di

import app.tasks2.PetCounterSource
import app.tasks2.PetCounterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Exposes the PetCounterRepository instance as PetCounterSource; the cast throws if it doesn't implement it.
 */
val singlePetCounterSourceDefinition = {
    scope:Scope, _:ParametersHolder ->
    scope.get<PetCounterRepository>() as PetCounterSource
}
