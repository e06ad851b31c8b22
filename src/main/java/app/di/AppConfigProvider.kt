package app.di

import app.tasks2.PetTranslatorRepository
import app.tasks2.PetTranslatorRepositoryProvider
import rl.a_2
import ul.d_2

object AppConfigProvider : Function2<d_2, a_2, PetTranslatorRepository> {
    override fun invoke(viewModelScope: d_2, params: a_2): PetTranslatorRepository {
        // Reuses the PetTranslatorRepositoryProvider singleton as this interface; the cast throws
        // if the provider doesn't implement it.
        return viewModelScope.a(null, PetTranslatorRepositoryProvider::class, null) as PetTranslatorRepository
    }
}
