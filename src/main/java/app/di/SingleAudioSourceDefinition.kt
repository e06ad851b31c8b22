package app.di

import app.repository.AudioRepository
import app.repository.AudioSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Reuses the AudioRepository instance; the cast fails unless it implements AudioSource.
 */
val singleAudioSourceDefinition = {
    scope:Scope, _:ParametersHolder -> scope.get<AudioRepository>() as AudioSource
}
