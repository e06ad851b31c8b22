package app.ads

import app.adapter.ConsentListener
import app.consent.ConsentError
import java.util.concurrent.atomic.AtomicBoolean

class OnceResultAction(
    val pending: AtomicBoolean,
    val listener: ConsentListener
) : (ConsentError) -> Unit {
    /**
     * Only the first invoke reports the error. Later calls with the same flag do nothing.
     */
    override fun invoke(error: ConsentError) {
        if (pending.getAndSet(false)) {
            listener.onConsentError(error)
        }
    }
}
