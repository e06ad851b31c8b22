package app.di

import app.repository.HttpClientProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The one constructor dependency is resolved by type from the scope.
 */
val singleHttpClientProviderDefinition = {
    scope:Scope, _:ParametersHolder ->
    HttpClientProvider(scope.get())
}
