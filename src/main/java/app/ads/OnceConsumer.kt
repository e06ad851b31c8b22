/*
 * Forwards a consent form error to the callback only while the shared AtomicBoolean is true,
 * clearing it at the same moment. The flag must start true, and every consumer sharing it delivers
 * at most one error.
 */
package app.ads

import consent.ConsentCallback
import com.google.android.ump.FormError
import java.util.concurrent.atomic.AtomicBoolean

/**
 * OnceConsumer - Hatayı geri çağrıya yalnızca bir kez iletir
 */
internal class OnceConsumer(
    private val once: AtomicBoolean,
    private val callback: ConsentCallback
) : (FormError) -> Unit {
    override fun invoke(formError: FormError) {
        if (once.getAndSet(false)) {
            callback.onConsentError(formError)
        }
    }

}
