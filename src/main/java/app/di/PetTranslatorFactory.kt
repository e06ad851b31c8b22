package app.di

import app.tasks2.PetTranslatorRepositoryImpl
import app.tasks2.PetTranslatorRepositoryProvider
import rl.a_2
import ul.d_2

object PetTranslatorFactory : Function2<d_2, a_2, PetTranslatorRepositoryProvider> {
    override fun invoke(viewModelScope: d_2, params: a_2): PetTranslatorRepositoryProvider {
        // Wraps the single PetTranslatorRepositoryImpl; PetTranslatorRepository then aliases this
        // provider, so all three share one implementation.
        return PetTranslatorRepositoryProvider(
            viewModelScope.a(null, PetTranslatorRepositoryImpl::class, null) as PetTranslatorRepositoryImpl
        )
    }
}
