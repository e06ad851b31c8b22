package app.di

import app.core2.AppHelper
import app.ui.helpers.VibrationHelper
import rl.a_2
import ul.d_2

object ConfigStoreFactory : Function2<d_2, a_2, VibrationHelper> {
    override fun invoke(viewModelScope: d_2, params: a_2): VibrationHelper {
        // Built from the application alone; registered in NetworkModule alongside AirHornPlayer.
        return VibrationHelper(
            AppHelper.resolveApplication(viewModelScope)
        )
    }
}
