/*
 * Answers UnlockedCategoryLoader requests with the UnlockedCategorySourceProvider singleton cast
 * to that interface, so loader and provider are one object wrapping one UnlockedCategorySource.
 */
package app.di

import app.tasks2.UnlockedCategoryLoader
import app.tasks2.UnlockedCategorySourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockedCategoryLoaderBinding : Function2<Scope, ParametersHolder, UnlockedCategoryLoader> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnlockedCategoryLoader {
        return scope.get<UnlockedCategorySourceProvider>() as UnlockedCategoryLoader
    }
}
