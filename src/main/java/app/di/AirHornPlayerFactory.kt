package app.di

import org.koin.android.ext.koin.androidApplication
import app.ui.helpers.AirHornPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin calls this with the resolving scope; the parameters are ignored.
 */
object AirHornPlayerFactory : Function2<Scope, ParametersHolder, AirHornPlayer> {
    override fun invoke(scope: Scope, params: ParametersHolder): AirHornPlayer {
        // Needs only the application; registered in HelpersModule, yet consumed by
        // PetRepositoryFactory.
        return AirHornPlayer(
            scope.androidApplication()
        )
    }
}
