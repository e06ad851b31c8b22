/*
 * Creates a LanguageViewModel from one scope lookup, ignoring any parameters given at injection.
 */
package app.di

import app.viewmodel.LanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val viewModelLanguageDefinition = {
    scope:Scope, _:ParametersHolder ->
    LanguageViewModel(scope.get())
}
