package app.di

import app.repository.SettingsRepository
import app.repository.SettingsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Exposes the SettingsRepository instance as SettingsSource; the cast throws if it doesn't
 * implement it.
 */
val singleSettingsSourceDefinition = {
    scope:Scope, _:ParametersHolder ->
    scope.get<SettingsRepository>() as SettingsSource
}
