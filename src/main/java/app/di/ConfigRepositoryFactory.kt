package app.di

import app.core2.AppHelper
import app.ui.helpers.AirHornPlayer
import rl.a_2
import ul.d_2

object ConfigRepositoryFactory : Function2<d_2, a_2, AirHornPlayer> {
    override fun invoke(viewModelScope: d_2, params: a_2): AirHornPlayer {
        // Needs only the application; registered in NetworkModule, yet consumed by
        // PetRepositoryFactory.
        return AirHornPlayer(
            AppHelper.resolveApplication(viewModelScope)
        )
    }
}
