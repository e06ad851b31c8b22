package timer

import android.os.CountDownTimer

/** The one running countdown of the delay timer, shared by the screens that start or cancel it. */
object TimerHolder {
    @JvmField
    var timer: CountDownTimer? = null
}
