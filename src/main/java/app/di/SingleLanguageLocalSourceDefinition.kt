/*
 * Creates a LanguageLocalSource whose single constructor argument is looked up in the scope by
 * type.
 */
package app.di

import app.tasks2.LanguageLocalSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleLanguageLocalSourceDefinition = {
    scope:Scope, _:ParametersHolder ->
    LanguageLocalSource(scope.get())
}
