package app.di

import org.koin.android.ext.koin.androidApplication
import app.ui.helpers.VibrationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigStoreFactory : Function2<Scope, ParametersHolder, VibrationHelper> {
    override fun invoke(viewModelScope: Scope, params: ParametersHolder): VibrationHelper {
        // Built from the application alone; registered in NetworkModule alongside AirHornPlayer.
        return VibrationHelper(
            viewModelScope.androidApplication()
        )
    }
}
