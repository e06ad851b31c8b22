/*
 * Runs tickAction every 30 ms for five seconds, then finishAction.
 */
package app.ui.helpers

import android.os.CountDownTimer

class TickCountdownTimer(private val tickAction : () -> Unit,
                         private val finishAction : () -> Unit) :
    CountDownTimer(5000L, 30L) {


    override fun onFinish() {
        finishAction()
    }

    override fun onTick(millisUntilFinished: Long) {
        tickAction()
    }


}
