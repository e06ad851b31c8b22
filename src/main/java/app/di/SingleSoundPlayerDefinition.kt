package app.di

import app.tasks2.SoundPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The one constructor dependency is resolved by type from the scope.
 */
val singleSoundPlayerDefinition = {
    scope:Scope, _:ParametersHolder ->
    SoundPlayer(scope.get())
}
