/*
 * Lists the view model definitions that Koin registers when this lambda runs as a module
 * declaration; viewModelModule passes it to module(), and each entry resolves its constructor
 * arguments from the scope.
 */
package app.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

val appModuleDefinition: (Module) -> Unit = {
    module:Module ->
    module.viewModel(definition = FeatureViewModelFactory)
    module.viewModel(definition = TranslatorViewModelFactory)
    module.viewModel(definition = viewModelCameraTrollDefinition)
    module.viewModel(definition = viewModelPetQuizDefinition)
    module.viewModel(definition = viewModelNotificationDefinition)
    module.viewModel(definition = viewModelLanguageDefinition)
    module.viewModel(definition = viewModelPetDefinition)
    module.viewModel(definition = viewModelPetCounterDefinition)
}
