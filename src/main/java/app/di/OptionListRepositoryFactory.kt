package app.di

import app.tasks2.OptionListRepository
import app.tasks2.PreferencesSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fails at resolution if no PreferencesSource is registered; load its module alongside this one.
 */
object OptionListRepositoryFactory : Function2<Scope, ParametersHolder, OptionListRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): OptionListRepository {
        // Depends on the PreferencesSource singleton built by PreferencesSourceFactory, not on
        // PreferenceStore directly.
        return OptionListRepository(
            scope.get<PreferencesSource>()
        )
    }
}
