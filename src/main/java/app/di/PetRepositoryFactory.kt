package app.di

import app.core2.AppHelper
import app.prefs.PreferenceStore
import app.tasks2.PetTranslatorRepositoryImpl
import app.ui.helpers.AirHornPlayer
import rl.a_2
import ul.d_2

object PetRepositoryFactory : Function2<d_2, a_2, PetTranslatorRepositoryImpl> {
    override fun invoke(viewModelScope: d_2, params: a_2): PetTranslatorRepositoryImpl {
        // AirHornPlayer is registered in NetworkModule, not CoreModule, so both modules must be
        // loaded before this resolves.
        return PetTranslatorRepositoryImpl(
            viewModelScope.a(null, AirHornPlayer::class, null) as AirHornPlayer,
            viewModelScope.a(null, PreferenceStore::class, null) as PreferenceStore,
            AppHelper.resolveApplication(viewModelScope)
        )
    }
}
