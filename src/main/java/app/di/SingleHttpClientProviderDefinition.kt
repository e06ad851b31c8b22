/*
 * Creates an HttpClientProvider, resolving its one constructor argument from the scope by type.
 */
package app.di

import app.tasks2.HttpClientProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleHttpClientProviderDefinition = {
    scope:Scope, _:ParametersHolder ->
    HttpClientProvider(scope.get())
}
