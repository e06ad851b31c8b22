package app.ads2

import android.os.Handler

// Runs the task once, either when invoked or after a 30 second timeout, whichever comes first.
class TimeoutRunnable(
    val task: Runnable
) : Runnable {

    var ran = false

    /**
     * Handler() binds to the calling thread's looper, so the timeout fires on that thread.
     */
    val handler = Handler()
    val timeoutTask: Runnable = Runnable {
        if (!ran) {
            task.run()
            ran = true
            handler.removeCallbacks(timeoutTask)
        }
    }

    init {
        handler.postDelayed(timeoutTask, 30000)
    }

    override fun run() {
        // The ran flag makes the task run at most once, whether by a direct call or by the 30000
        // ms timeout.
        if (!ran) {
            task.run()
            ran = true
            handler.removeCallbacks(timeoutTask)
        }
    }
}
