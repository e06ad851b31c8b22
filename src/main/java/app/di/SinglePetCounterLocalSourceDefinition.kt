/*
 * Creates a PetCounterLocalSource from two scope lookups, each typed by the matching constructor
 * parameter.
 */
package app.di

import app.tasks2.PetCounterLocalSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singlePetCounterLocalSourceDefinition = {
    scope:Scope, _:ParametersHolder ->
    PetCounterLocalSource(scope.get(), scope.get())
}
