/*
 * Returns the ViewStateRepository singleton typed as ViewStateSource, so both lookups share one
 * instance; the cast throws ClassCastException otherwise.
 */
package app.di

import app.tasks2.ViewStateRepository
import app.tasks2.ViewStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewStateSourceBinding : Function2<Scope, ParametersHolder, ViewStateSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewStateSource {
        return scope.get<ViewStateRepository>() as ViewStateSource
    }
}
