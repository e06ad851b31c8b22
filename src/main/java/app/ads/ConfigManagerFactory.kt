/*
 * Supplies the shared AdConfigManager. When none is registered yet, it builds one from the
 * application and stores it as the instance.
 */
package app.ads

import android.app.Application
import adconfig.AdConfigManager


internal class ConfigManagerFactory(
    private val application: Application
) : () -> AdConfigManager {
    override fun invoke(): AdConfigManager {
        return AdConfigManager.instance ?: AdConfigManager(application).also {
            AdConfigManager.instance = it
        }
    }
}
