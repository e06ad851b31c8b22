package app.di

import app.tasks2.OptionListRepository
import app.tasks2.OptionListSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdManagerProvider : Function2<Scope, ParametersHolder, OptionListSource> {
    override fun invoke(viewModelScope: Scope, params: ParametersHolder): OptionListSource {
        // Aliases OptionListSource to the single OptionListRepository; the cast throws if
        // unimplemented.
        return viewModelScope.get<OptionListRepository>() as OptionListSource
    }
}
