package app.di

import app.viewmodel.PetTranslatorViewModel
import app.tasks2.PetTranslatorRepositoryProvider
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import rl.a_2
import ul.d_2

object TranslatorViewModelFactory : Function2<d_2, a_2, PetTranslatorViewModel> {
    override fun invoke(viewModelScope: d_2, params: a_2): PetTranslatorViewModel {
        // Callers must pass a PetTranslatorCategory as the first parameter; any other type fails
        // the cast with ClassCastException.
        return PetTranslatorViewModel(
            params.a[0] as PetTranslatorCategory,
            viewModelScope.a(null, PetTranslatorRepositoryProvider::class, null) as PetTranslatorRepositoryProvider
        )
    }
}
