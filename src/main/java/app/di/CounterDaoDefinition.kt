/*
 * Supplies the counter DAO from whatever AppDatabase the scope resolves, so a database definition
 * must be registered.
 */
package app.di

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val counterDaoDefinition = {
    scope:Scope, _:ParametersHolder ->
    scope.get<AppDatabase>().counterDao()
}
