/*
 * Creates a PetCounterViewModel from one dependency resolved by type; injection parameters go
 * unused.
 */
package app.di

import app.viewmodel.PetCounterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val viewModelPetCounterDefinition = {
    scope:Scope, _:ParametersHolder -> PetCounterViewModel(scope.get())
}
