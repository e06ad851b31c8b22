/*
 * Supplies the existing AdmobOpenAppManager singleton, and throws when none is set.
 */
package app.ads

import com.veltelix.ads.AdmobOpenAppManager

internal object AdmobOpenAppFactory : () -> AdmobOpenAppManager {
    override fun invoke(): AdmobOpenAppManager {
        return AdmobOpenAppManager.instance!!
    }
}
