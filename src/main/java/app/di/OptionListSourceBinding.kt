/*
 * Serves OptionListSource requests with the OptionListRepository singleton, so both types share
 * one object; the cast throws ClassCastException otherwise.
 */
package app.di

import app.tasks2.OptionListRepository
import app.tasks2.OptionListSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OptionListSourceBinding : Function2<Scope, ParametersHolder, OptionListSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): OptionListSource {
        return scope.get<OptionListRepository>() as OptionListSource
    }
}
