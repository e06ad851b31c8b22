/*
 * Groups lazy accessors for the shared AdConfigManager and the two open-app managers. Each is
 * resolved on first value access. The open-app factories use !!, so their singletons must exist by
 * then. The companion instance is not assigned here.
 */
package app.ads

import android.app.Application
import adconfig.AdConfigManager

import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager

class OpenAppManagers(application: Application) {
    val configLazy: Lazy<AdConfigManager> = lazy(
        ConfigManagerFactory(application)
    )
    val admobOpenAppLazy: Lazy<AdmobOpenAppManager> = lazy(
        AdmobOpenAppFactory
    )
    val adxOpenAppLazy: Lazy<AdxOpenAppManager> = lazy(
        AdxOpenAppFactory
    )

    companion object {
        var instance: OpenAppManagers? = null
    }
}
