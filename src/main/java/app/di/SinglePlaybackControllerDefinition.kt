package app.di

import app.tasks2.PlaybackController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Two dependencies resolved by type, so each needs a distinct registered type.
 */
val singlePlaybackControllerDefinition = {
    scope:Scope, _:ParametersHolder ->
    PlaybackController(scope.get(), scope.get())
}
