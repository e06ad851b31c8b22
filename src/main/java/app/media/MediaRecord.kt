/*
 * Mutable holder for metadata, a ViewListener, a MediaPlayer and a duration; @JvmField exposes
 * each as a plain Java field.
 */
package app.media

import app.util2.MediaMetadata
import app.util2.ViewListener
import player.MediaPlayer

class MediaRecord {
    @JvmField
    var metadata: MediaMetadata? = null

    @JvmField
    var config: ViewListener? = null

    @JvmField
    var player: MediaPlayer? = null

    @JvmField
    var durationMillis: Long = 0
}
