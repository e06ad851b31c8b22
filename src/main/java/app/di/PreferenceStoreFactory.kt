package app.di

import app.core2.AppHelper
import app.prefs.PreferenceStore
import rl.a_2
import ul.d_2

object PreferenceStoreFactory : Function2<d_2, a_2, PreferenceStore> {
    override fun invoke(viewModelScope: d_2, params: a_2): PreferenceStore {
        // Root of the preference chain; built once from the application and shared by CoreModule's
        // sources.
        return PreferenceStore(
            AppHelper.resolveApplication(viewModelScope)
        )
    }
}
