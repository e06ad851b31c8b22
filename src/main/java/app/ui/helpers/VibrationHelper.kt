/*
 * Starts and stops a long one-shot vibration through the system vibrator service.
 */
package app.ui.helpers

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationHelper(application: Application) {
    /**
     * Looked up on first use, so building the helper does not touch the service.
     */
    private val vibrator: Vibrator by lazy {
        application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun vibrate() {
        if (vibrator.hasVibrator()) {
            // API 26 and newer take a VibrationEffect; older releases use the deprecated duration
            // call; cancelVibration ends either early.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationEffect.createOneShot(3000000L, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(effect)
            } else {
                vibrator.vibrate(300000L)
            }
        }
    }

    /**
     * Stops any vibration that is running, including one started by vibrate.
     */
    fun cancelVibration() {
        vibrator.cancel()
    }
}
