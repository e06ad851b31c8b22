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

    /** The folder on the host of the memes' image_url paths (assets/pp_funny_pet_meme.JSON). */
    const val MEMES = "/example-org/example-data/main/"

    /** The address of [path] (starting with "/") on the raw-file host. */
    @JvmStatic
    fun url(context: Context, path: String): String = PreferenceStore(context).getString(KEY, DEFAULT) + path

    /**
     * The address to load [imageUrl] from: a raw-file host address, or a relative meme path, on the
     * host that RAW_FILE_HOST names; any other address (a file, an asset, a content URI) as it is.
     */
    @JvmStatic
    fun address(context: Context, imageUrl: String): String = when {
        // This must come before the "://" check, which a GitHub address would also pass. The path
        // is kept and moved to the set host.
        imageUrl.startsWith(DEFAULT) -> url(context, imageUrl.removePrefix(DEFAULT))
        // An empty value stays empty. A bare name such as "x.jpg" becomes host + MEMES + "x.jpg".
        imageUrl.isEmpty() || imageUrl.startsWith("/") || "://" in imageUrl -> imageUrl
        else -> url(context, MEMES + imageUrl)
    }
}
