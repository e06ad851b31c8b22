/*
 * Constructs FeatureViewModel from the UnlockedCategorySourceProvider singleton, which in
 * CoreModule wraps the one shared UnlockedCategorySource instance.
 */
package app.di

import app.tasks2.UnlockedCategorySourceProvider
import app.viewmodel.FeatureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureViewModelFactory : Function2<Scope, ParametersHolder, FeatureViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeatureViewModel {
        return FeatureViewModel(scope.get<UnlockedCategorySourceProvider>())
    }
}
