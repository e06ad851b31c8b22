/*
 * Passes a consent FormError to the listener only while the shared pending flag is set, clearing
 * the flag atomically.
 */
package app.ads

import consent.ConsentCallback
import com.google.android.ump.FormError
import java.util.concurrent.atomic.AtomicBoolean

class OnceResultAction(
    val pending: AtomicBoolean,
    val listener: ConsentCallback
) : (FormError) -> Unit {
    override fun invoke(error: FormError) {
        if (pending.getAndSet(false)) {
            listener.onConsentError(error)
        }
    }
}
