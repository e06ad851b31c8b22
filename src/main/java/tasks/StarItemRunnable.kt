package tasks

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Entry animation of one star of the rating bar: it grows from nothing to its size.
 */
class StarItemRunnable(private val view: View) : Runnable {
    override fun run() {
        // Same scale-in as the emoji: from the centre, 0 to full size in 300 ms.
        view.startAnimation(ScaleAnimation(0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 })
    }
}
