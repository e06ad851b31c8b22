package app.network

import android.content.Context
import prefs.PreferenceStore

/**
 * Where the app downloads its raw files (meme images, sounds, notification icons) from: the
 * preference RAW_FILE_HOST when set (a local file server in tries and tests), else GitHub's
 * raw-file host.
 */
object RawFileHost {
    const val KEY = "RAW_FILE_HOST"
    const val DEFAULT = "https://raw.githubusercontent.com"

    /** The address of [path] (starting with "/") on the raw-file host. */
    @JvmStatic
    fun url(context: Context, path: String): String = PreferenceStore(context).getString(KEY, DEFAULT) + path
}
