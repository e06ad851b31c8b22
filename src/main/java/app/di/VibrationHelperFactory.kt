package app.di

import org.koin.android.ext.koin.androidApplication
import app.ui.helpers.VibrationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidApplication() throws unless Koin was started with androidContext.
 */
object VibrationHelperFactory : Function2<Scope, ParametersHolder, VibrationHelper> {
    override fun invoke(scope: Scope, params: ParametersHolder): VibrationHelper {
        // Built from the application alone; registered in HelpersModule alongside AirHornPlayer.
        return VibrationHelper(
            scope.androidApplication()
        )
    }
}
