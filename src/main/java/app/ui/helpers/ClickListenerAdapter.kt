/*
 * Wraps a click action so taps closer than one second apart are dropped.
 */
package app.ui.helpers

import android.os.SystemClock
import android.view.View
import kotlin.time.Duration.Companion.seconds

class ClickListenerAdapter(val clickAction: (View)->Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0
    private val debounceIntervalMs = 1.seconds.inWholeMilliseconds

    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Example: clicks at 5000 and 5600 ms run once; a dropped click does not move
        // lastClickTime, so 6100 ms runs again.
        if (currentTime - lastClickTime < debounceIntervalMs) return
        lastClickTime = currentTime
        clickAction.invoke(view)
    }
}
