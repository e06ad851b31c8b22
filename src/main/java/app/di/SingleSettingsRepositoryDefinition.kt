/*
 * Creates a SettingsRepository whose one constructor argument comes from a typed scope lookup.
 */
package app.di

import app.tasks2.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleSettingsRepositoryDefinition = {
    scope:Scope, _:ParametersHolder ->
    SettingsRepository(scope.get())
}
