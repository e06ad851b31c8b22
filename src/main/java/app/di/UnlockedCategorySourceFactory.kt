package app.di

import org.koin.android.ext.koin.androidApplication
import prefs.PreferenceStore
import app.tasks2.UnlockedCategorySource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidApplication() throws unless Koin was started with androidContext; a PreferenceStore must
 * also be registered.
 */
object UnlockedCategorySourceFactory : Function2<Scope, ParametersHolder, UnlockedCategorySource> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnlockedCategorySource {
        // Builds UnlockedCategorySource from the shared PreferenceStore singleton and the application
        // resolved from the same scope.
        return UnlockedCategorySource(
            scope.get<PreferenceStore>(),
            scope.androidApplication()
        )
    }
}
