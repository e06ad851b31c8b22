/*
 * Creates a CameraTrollViewModel from one scope-resolved dependency; parameters passed at
 * injection are ignored.
 */
package app.di

import app.viewmodel.CameraTrollViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val viewModelCameraTrollDefinition = {
    scope:Scope, _:ParametersHolder -> CameraTrollViewModel(scope.get())
}
