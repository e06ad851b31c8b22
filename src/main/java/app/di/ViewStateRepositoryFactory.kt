/*
 * Builds ViewStateRepository from the DataSourceModule singleton; ViewStateSourceBinding then
 * exposes this same repository as ViewStateSource.
 */
package app.di

import app.tasks2.DataSourceModule
import app.tasks2.ViewStateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewStateRepositoryFactory : Function2<Scope, ParametersHolder, ViewStateRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewStateRepository {
        return ViewStateRepository(
            scope.get<DataSourceModule>()
        )
    }
}
