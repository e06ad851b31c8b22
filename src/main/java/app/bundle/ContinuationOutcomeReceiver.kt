/*
 * Adapts a Continuation to an OutcomeReceiver. The class is itself an AtomicBoolean. Whichever
 * callback first flips it from false to true resumes the continuation, and later callbacks return
 * early, so it is resumed at most once.
 */
package app.bundle

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(31)
class ContinuationOutcomeReceiver<R, E : Throwable>(
    @JvmField val continuation: Continuation<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onError(error: E) {
        if (!compareAndSet(false, true)) return
        continuation.resumeWithException(error)
    }

    override fun onResult(result: R & Any) {
        if (!compareAndSet(false, true)) return
        continuation.resume(result)
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
