package app.di

import org.koin.android.ext.koin.androidApplication
import app.ui.helpers.AirHornPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigRepositoryFactory : Function2<Scope, ParametersHolder, AirHornPlayer> {
    override fun invoke(viewModelScope: Scope, params: ParametersHolder): AirHornPlayer {
        // Needs only the application; registered in NetworkModule, yet consumed by
        // PetRepositoryFactory.
        return AirHornPlayer(
            viewModelScope.androidApplication()
        )
    }
}
