/*
 * Hands out the resolved SettingsRepository typed as SettingsSource, so consumers of that type
 * receive the repository object.
 */
package app.di

import app.tasks2.SettingsRepository
import app.tasks2.SettingsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleSettingsSourceDefinition = {
    scope:Scope, _:ParametersHolder ->
    scope.get<SettingsRepository>() as SettingsSource
}
