package app.bundle

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

/**
 * Creates an [OutcomeReceiver] of this [Continuation].
 *
 * This [Continuation] will be resumed only once when [OutcomeReceiver.onResult]
 * or [OutcomeReceiver.onError] is called. Subsequent calls will be ignored.
 */
@RequiresApi(31)
inline fun <R, E : Throwable> Continuation<R>.toOutcomeReceiver(): OutcomeReceiver<R, E> =
    ContinuationOutcomeReceiver(this)
