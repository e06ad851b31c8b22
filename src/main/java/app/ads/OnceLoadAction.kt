/*
 * Action that calls consentHelper.notifyConsent once; getAndSet(false) on the shared flag lets
 * only the first invoke of any action sharing it through.
 */
package app.ads

import android.app.Activity
import consent.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

class OnceLoadAction(
    val pending: AtomicBoolean,
    val consentHelper: ConsentHelper,
    val activity: Activity,
    val listener: ConsentCallback,
    val allowAds: Boolean
) : () -> Unit {
    override fun invoke() {
        if (pending.getAndSet(false)) {
            consentHelper.notifyConsent(activity, listener, allowAds)
        }
    }
}
