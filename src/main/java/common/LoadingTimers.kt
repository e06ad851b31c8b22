@file:JvmName("LoadingTimers")

package common

import android.os.CountDownTimer

/** The quiz loading screen's running countdown, cancelled when the screen is left. */
@JvmField
var countdownTimer: CountDownTimer? = null
