/*
 * Creates the PreferenceStore from the Android application registered with Koin;
 * androidApplication() throws if Koin was started without an Android context.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import prefs.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferenceStoreFactory : Function2<Scope, ParametersHolder, PreferenceStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferenceStore {
        return PreferenceStore(
            scope.androidApplication()
        )
    }
}
