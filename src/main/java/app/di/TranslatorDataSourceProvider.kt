package app.di

import app.tasks2.UnlockedCategorySource
import app.tasks2.UnlockedCategorySourceProvider
import rl.a_2
import ul.d_2

object TranslatorDataSourceProvider : Function2<d_2, a_2, UnlockedCategorySource> {
    override fun invoke(viewModelScope: d_2, params: a_2): UnlockedCategorySource {
        // Exposes the UnlockedCategorySourceProvider singleton under its interface type instead of
        // building a second instance.
        return viewModelScope.a(null, UnlockedCategorySourceProvider::class, null) as UnlockedCategorySource
    }
}
