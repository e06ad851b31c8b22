package app.di

import app.tasks2.PetStateHolder
import app.tasks2.SoundPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Exposes the SoundPlayer instance as PetStateHolder; the cast throws if it doesn't implement it.
 */
val singlePetStateHolderDefinition = {
    scope:Scope, _:ParametersHolder ->
    scope.get<SoundPlayer>() as PetStateHolder
}
