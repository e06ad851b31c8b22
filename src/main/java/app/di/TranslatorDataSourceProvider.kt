package app.di

import app.tasks2.UnlockedCategoryLoader
import app.tasks2.UnlockedCategorySourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TranslatorDataSourceProvider : Function2<Scope, ParametersHolder, UnlockedCategoryLoader> {
    override fun invoke(viewModelScope: Scope, params: ParametersHolder): UnlockedCategoryLoader {
        // Exposes the UnlockedCategorySourceProvider singleton under its interface type instead of
        // building a second instance.
        return viewModelScope.get<UnlockedCategorySourceProvider>() as UnlockedCategoryLoader
    }
}
