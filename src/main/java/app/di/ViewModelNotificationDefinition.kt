/*
 * Creates a NotificationViewModel from two scope lookups, each typed by its constructor parameter.
 */
package app.di

import app.viewmodel.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val viewModelNotificationDefinition = {
    scope:Scope, _:ParametersHolder ->
    NotificationViewModel(scope.get(), scope.get())
}
