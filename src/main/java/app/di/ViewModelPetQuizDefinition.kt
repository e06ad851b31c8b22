package app.di

import app.viewmodel.PetQuizViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The option list and the chosen pet come in as the first two parameters.
val viewModelPetQuizDefinition = {
    scope:Scope, param:ParametersHolder -> PetQuizViewModel(param.get(0), param.get(1), scope.get())
}
