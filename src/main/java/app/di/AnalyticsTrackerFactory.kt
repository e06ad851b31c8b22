package app.di

import app.tasks2.DataSourceModule
import app.tasks2.ViewStateRepository
import rl.a_2
import ul.d_2

object AnalyticsTrackerFactory : Function2<d_2, a_2, ViewStateRepository> {
    override fun invoke(viewModelScope: d_2, params: a_2): ViewStateRepository {
        // Takes the single DataSourceModule; ViewStateSource later aliases this same repository
        // instance.
        return ViewStateRepository(
            viewModelScope.a(null, DataSourceModule::class, null) as DataSourceModule
        )
    }
}
