package app.di

import org.koin.android.ext.koin.androidApplication
import prefs.PreferenceStore
import app.tasks2.PetTranslatorRepositoryImpl
import app.ui.helpers.AirHornPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PetRepositoryFactory : Function2<Scope, ParametersHolder, PetTranslatorRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): PetTranslatorRepositoryImpl {
        // AirHornPlayer is registered in HelpersModule, not CoreModule, so both modules must be
        // loaded before this resolves.
        return PetTranslatorRepositoryImpl(
            scope.get<AirHornPlayer>(),
            scope.get<PreferenceStore>(),
            scope.androidApplication()
        )
    }
}
