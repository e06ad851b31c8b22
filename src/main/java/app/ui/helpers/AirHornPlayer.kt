package app.ui.helpers

import android.app.Application
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.core.net.toUri
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState.PLAYING
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState.STOP
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import config.getAppViewModel
import state.MutableLiveValue
import zd.h_2

/**
 * Plays one remote sound at a time through a single MediaPlayer and mirrors its status in state.
 */
class AirHornPlayer(val context:Application) {
    private var player : MediaPlayer?=null
    val state = MutableLiveValue<MediaState>()
    val vibrationHelper = VibrationHelper(context)
    private var translator: PetTranslator? = null
    val githubToken: String =
        // reads the token from the primary store, falling back to the secondary one
        with(getAppViewModel().remoteConfig.g) {
            val primaryToken = h_2.c(c, "pp_access_token")
            if (primaryToken != null) {
                a(h_2.b(c), "pp_access_token")
                primaryToken
            } else {
                h_2.c(d, "pp_access_token") ?: run {
                    h_2.d("pp_access_token", "String")
                    ""
                }
            }
        }

    var isReady = false
    var isFailed = false
    var isLooping = false
    init {
        state.value = STOP
    }
    /**
     * False when no player has been created yet.
     */
    val isPlaying get() = player?.isPlaying ?: false

    fun playSound(path:String, onPrepared:()->Unit, onError:(Int, Int)->Boolean){
        translator = null

        // start() does nothing until isReady becomes true again for this new player.
        isReady = false
        state.value = PLAYING
        player = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }

        player?.setOnErrorListener(MediaErrorListener(onError))

        //Prepare sound in background thread
        val URL =
            "https://raw.githubusercontent.com/example-org/Air-Horn-Data/main/$path"
        val uri = URL.toUri()
        // The Accept header asks GitHub for the raw file bytes, and the token goes in the
        // Authorization header.
        player?.setDataSource(
            context, uri, hashMapOf(
                "Accept" to "application/vnd.github.v3.raw",
                "Authorization" to "token $githubToken"
            )
        )
        player?.prepareAsync()
        player?.setOnPreparedListener(MediaPreparedListener(this,onPrepared))
    }
    /**
     * Sets PLAYING even if the player is not ready, although playback itself only starts once
     * prepared.
     */
    fun start(callback:()->Unit){
        state.value = PLAYING
        if (player!=null && isReady) {
            player?.start()
            // A new completion listener is attached on every start and replaces the previous
            // callback.
            player?.setOnCompletionListener(MediaCompletionListener(this,callback))
        }
    }
    fun stop(){
        state.value = STOP
            player?.stop()
    }
    fun resetPlayer() {
        state.value = STOP
        // A stopped MediaPlayer must be prepared again before it can restart. Calling it in the
        // wrong state throws IllegalStateException, which is caught here.
        try {
            player?.stop()
            player?.prepareAsync()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
