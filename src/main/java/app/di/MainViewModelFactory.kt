package app.di

import app.tasks2.UnlockedCategorySourceProvider
import app.viewmodel.FeatureViewModel
import rl.a_2
import ul.d_2

object MainViewModelFactory : Function2<d_2, a_2, FeatureViewModel> {
    override fun invoke(viewModelScope: d_2, params: a_2): FeatureViewModel {
        // Takes the concrete UnlockedCategorySourceProvider, not the UnlockedCategorySource
        // interface binding.
        return FeatureViewModel(viewModelScope.a(null, UnlockedCategorySourceProvider::class, null) as UnlockedCategorySourceProvider)
    }
}
