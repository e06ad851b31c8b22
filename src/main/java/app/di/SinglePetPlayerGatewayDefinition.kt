/*
 * Exposes the resolved PetDataRepository under the PetPlayerGateway type; the cast throws
 * ClassCastException if that class does not implement the interface.
 */
package app.di

import app.tasks2.PetDataRepository
import app.tasks2.PetPlayerGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singlePetPlayerGatewayDefinition = {
    scope:Scope, _:ParametersHolder ->
    scope.get<PetDataRepository>() as PetPlayerGateway
}
