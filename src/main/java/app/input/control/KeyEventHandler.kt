/*
 * Contract for handling motion and key input, reporting playback state, taking a listener, and
 * reset or release.
 */
package app.input.control

import android.view.KeyEvent
import app.util2.ViewListener
import motion.MotionInput
import playback.PlaybackState

interface KeyEventHandler {
    fun dispatchEvent(event: MotionInput): Boolean

    fun getState(): PlaybackState

    fun onKeyDown(keyCode: KeyEvent?): Boolean

    fun reset()

    fun release()

    fun setListener(listener: ViewListener)
}
