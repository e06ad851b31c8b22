package app.di

import app.tasks2.CategorySoundStore
import app.tasks2.UnlockedCategorySourceProvider
import rl.a_2
import ul.d_2

object TranslatorWrapperFactory : Function2<d_2, a_2, UnlockedCategorySourceProvider> {
    override fun invoke(viewModelScope: d_2, params: a_2): UnlockedCategorySourceProvider {
        // Wraps the single CategorySoundStore instance registered in CoreModule rather than
        // building a new store.
        return UnlockedCategorySourceProvider(viewModelScope.a(null, CategorySoundStore::class, null) as CategorySoundStore)
    }
}
