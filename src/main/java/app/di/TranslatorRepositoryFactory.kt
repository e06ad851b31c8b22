package app.di

import app.core2.AppHelper
import app.prefs.PreferenceStore
import app.tasks2.CategorySoundStore
import rl.a_2
import ul.d_2

object TranslatorRepositoryFactory : Function2<d_2, a_2, CategorySoundStore> {
    override fun invoke(viewModelScope: d_2, params: a_2): CategorySoundStore {
        // Builds CategorySoundStore from the shared PreferenceStore singleton and the application
        // resolved from the same scope.
        return CategorySoundStore(
            viewModelScope.a(null, PreferenceStore::class, null) as PreferenceStore,
            AppHelper.resolveApplication(viewModelScope)
        )
    }
}
