/*
 * Creates the DataSourceModule for Koin with no arguments and no lookups, so it depends on no
 * other definition.
 */
package app.di

import app.tasks2.DataSourceModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataSourceModuleFactory : Function2<Scope, ParametersHolder, DataSourceModule> {
    override fun invoke(scope: Scope, params: ParametersHolder): DataSourceModule {
        return DataSourceModule()
    }
}
