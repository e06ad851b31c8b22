/*
 * Creates a PetViewModel with one dependency taken from the scope by type.
 */
package app.di

import app.viewmodel.PetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val viewModelPetDefinition = {
    scope:Scope, _:ParametersHolder -> PetViewModel(scope.get())
}
