package app.di

import app.tasks2.AudioRepository
import app.tasks2.AudioSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Reuses the AudioRepository instance; the cast fails unless it implements AudioSource.
 */
val singleAudioSourceDefinition = {
    scope:Scope, _:ParametersHolder -> scope.get<AudioRepository>() as AudioSource
}
