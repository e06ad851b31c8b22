package app.di

import app.tasks2.OptionListRepository
import app.tasks2.OptionListSource
import rl.a_2
import ul.d_2

object AdManagerProvider : Function2<d_2, a_2, OptionListSource> {
    override fun invoke(viewModelScope: d_2, params: a_2): OptionListSource {
        // Aliases OptionListSource to the single OptionListRepository; the cast throws if
        // unimplemented.
        return viewModelScope.a(null, OptionListRepository::class, null) as OptionListSource
    }
}
