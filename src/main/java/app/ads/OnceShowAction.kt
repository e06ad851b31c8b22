/*
 * Runs notifyConsent with allowAds at most once; the first invoke clears the shared AtomicBoolean,
 * so later invokes of this or sibling actions do nothing.
 */
package app.ads

import android.app.Activity
import consent.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

class OnceShowAction(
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
