/*
 * Builds a NetworkClient from one dependency that Koin looks up by the expected type.
 */
package app.di

import app.tasks2.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleNetworkClientDefinition = {
    scope:Scope, _:ParametersHolder ->
    NetworkClient(scope.get())
}
