/*
 * Supplies the existing AdxOpenAppManager singleton, and throws when none is set.
 */
package app.ads

import com.veltelix.ads.AdxOpenAppManager

internal object AdxOpenAppFactory : () -> AdxOpenAppManager {
    override fun invoke(): AdxOpenAppManager {
        return AdxOpenAppManager.instance!!
    }
}
