package app.listeners

import androidx.fragment.app.Fragment
import app.navigation.popBackStackSafely

/**
 * The language screen's back press, run by MultiTaskRunnable: it leaves the screen as its Back
 * button does.
 */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        // The same exit as the screen's Back button, so both leave alike.
        fragment.popBackStackSafely()
    }
}
