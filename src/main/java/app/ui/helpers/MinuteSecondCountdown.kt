/*
 * Counts down once per second and reports the time left split into whole minutes and seconds.
 */
package app.ui.helpers

import android.os.CountDownTimer
import kotlin.time.Duration.Companion.milliseconds

class MinuteSecondCountdown(
    millisInFuture: Long,
    private val tickListener: (Long, Long) -> Unit,
    private val finishAction: () -> Unit
) : CountDownTimer(millisInFuture, 1000.milliseconds.inWholeMilliseconds) {

    override fun onFinish() {
        finishAction()
    }
    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms left gives 2 minutes and 5 seconds; leftover milliseconds are
        // dropped.
        val minutes = millisUntilFinished / 60_000L
        val seconds = (millisUntilFinished % 60_000L) / 1000
        tickListener(minutes, seconds)
    }
}
