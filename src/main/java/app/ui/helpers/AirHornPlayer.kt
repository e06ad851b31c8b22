/*
 * Streams a sound for a path over HTTP through one MediaPlayer at a time, publishing PLAYING or
 * STOP through state. playSound releases the old player, builds a new one with request headers and
 * prepares it asynchronously. isReady becomes true only in the prepared callback, and start does
 * nothing until then. stop clears isReady, so playSound must run again before the next start.
 */
package app.ui.helpers

import android.app.Application
import app.network.RawFileHost
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.core.net.toUri
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState.PLAYING
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState.STOP
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import androidx.lifecycle.MutableLiveData
import config.PreferenceReader

class AirHornPlayer(val context:Application) {
    var player : MediaPlayer?=null
    /**
     * Written with direct assignment, so every method that sets it must run on the main thread;
     * starts as STOP from init.
     */
    val state = MutableLiveData<MediaState>()
    val vibrationHelper = VibrationHelper(context)
    var translator: PetTranslator? = null
    /**
     * Read once at construction; a missing preference becomes an empty string, which is still sent
     * in the Authorization header.
     */
    val githubToken: String = PreferenceReader().getString("pp_access_token").orEmpty()

    var isReady = false
    var isFailed = false
    /** The loop switch: the player, and each one prepared after it, loops while it is set. */
    var isLooping = false
        set(value) {
            field = value
            player?.isLooping = value
        }
    init {
        state.value = STOP
    }
    fun isPlaying() = player?.isPlaying ?: false

    fun playSound(path:String, onPrepared:()->Unit, onError:(Int, Int)->Boolean){
        translator = null

        isReady = false
        state.value = PLAYING
        // The earlier player is released before the new one takes its place.
        player?.release()
        player = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            isLooping = this@AirHornPlayer.isLooping
        }

        // The wrapper returns true to MediaPlayer, which marks the error handled, so the
        // completion listener does not also fire for it.
        player?.setOnErrorListener { _, what, extra -> onError(what, extra) }

        //Prepare sound in background thread
        val url =
            RawFileHost.url(context, "/example-org/Air-Horn-Data/main/$path")
        val uri = url.toUri()
        player?.setDataSource(
            context, uri, hashMapOf(
                "Accept" to "application/vnd.github.v3.raw",
                "Authorization" to "token $githubToken"
            )
        )
        player?.prepareAsync()
        player?.setOnPreparedListener { isReady = true; onPrepared() }
    }
    fun start(callback:()->Unit){
        state.value = PLAYING
        // A call before preparation finishes is dropped, though state still turns PLAYING; each
        // accepted call replaces the completion callback.
        if (player!=null && isReady) {
            player?.start()
            player?.setOnCompletionListener { callback() }
        }
    }
    fun stop(){
        state.value = STOP
            player?.stop()
        // A stopped player must be prepared again before it can start.
        isReady = false
    }
    fun resetPlayer() {
        state.value = STOP
        // Stops and re-prepares the current source in place; an IllegalStateException from either
        // call is printed and swallowed, and state stays STOP.
        try {
            player?.stop()
            player?.prepareAsync()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {
        /** The screens' form of [playSound]: [onCompletionAction] runs once the sound is ready to play. */
        fun playSound(player: AirHornPlayer, soundUrl: String, onCompletionAction: () -> Unit, onErrorAction: (Int, Int) -> Unit) =
            player.playSound(soundUrl, onCompletionAction) { what, extra -> onErrorAction(what, extra); true }
    }
}
