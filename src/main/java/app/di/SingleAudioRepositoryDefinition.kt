package app.di

import app.tasks2.AudioRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The repository's single dependency is looked up by type from the scope.
 */
val singleAudioRepositoryDefinition = {
    scope:Scope, _:ParametersHolder ->
    AudioRepository(scope.get())
}
