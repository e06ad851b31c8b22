package app.di

import app.tasks2.ViewStateRepository
import app.tasks2.ViewStateSource
import rl.a_2
import ul.d_2

object AnalyticsTrackerProvider : Function2<d_2, a_2, ViewStateSource> {
    override fun invoke(viewModelScope: d_2, params: a_2): ViewStateSource {
        // ViewStateSource shares the one ViewStateRepository; the cast fails if it's
        // unimplemented.
        return viewModelScope.a(null, ViewStateRepository::class, null) as ViewStateSource
    }
}
