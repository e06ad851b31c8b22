package app.ads

import android.app.Activity
import app.adapter.ConsentListener
import java.util.concurrent.atomic.AtomicBoolean

class OnceShowAction(
    val pending: AtomicBoolean,
    val consentHelper: ConsentHelper,
    val activity: Activity,
    val listener: ConsentListener,
    val flag: Boolean
) : () -> Unit {
    /**
     * Consent is requested at most once per pending flag. Repeat or concurrent invokes are
     * ignored.
     */
    override fun invoke() {
        if (pending.getAndSet(false)) {
            consentHelper.requestConsent(activity, listener, flag)
        }
    }
}
