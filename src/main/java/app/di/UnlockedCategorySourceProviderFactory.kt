package app.di

import app.tasks2.UnlockedCategorySource
import app.tasks2.UnlockedCategorySourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fails at resolution unless an UnlockedCategorySource is registered; parameters are ignored.
 */
object UnlockedCategorySourceProviderFactory : Function2<Scope, ParametersHolder, UnlockedCategorySourceProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnlockedCategorySourceProvider {
        // Wraps the single UnlockedCategorySource instance registered in CoreModule rather than
        // building a new store.
        return UnlockedCategorySourceProvider(scope.get<UnlockedCategorySource>())
    }
}
