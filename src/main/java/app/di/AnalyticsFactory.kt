package app.di

import app.tasks2.DataSourceModule
import rl.a_2
import ul.d_2

object AnalyticsFactory : Function2<d_2, a_2, DataSourceModule> {
    override fun invoke(viewModelScope: d_2, params: a_2): DataSourceModule {
        // Reads no dependencies or parameters; one instance backs ViewStateRepository.
        return DataSourceModule()
    }
}
