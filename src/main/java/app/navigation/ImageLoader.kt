package app.navigation

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.network.RawFileHost
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** The app's Glide calls. */
object ImageLoader {
    @JvmStatic
    fun loadResource(view: ImageView, resId: Int) {
        // Glide.with(view) ties the request to the view's host lifecycle, so it is cancelled when
        // that host is destroyed.
        Glide.with(view).load(resId).into(view)
    }

    @JvmStatic
    fun load(view: ImageView, resId: Int) = loadResource(view, resId)

    /**
     * Loads [url] into [view], from the host that RAW_FILE_HOST names where [url] is a raw-file
     * address or path ([RawFileHost.address]); [progress], when given, shows until the load ends.
     */
    @JvmStatic
    fun loadUrl(view: ImageView, url: String, progress: View?) {
        progress?.visibility = View.VISIBLE
        // The progress view is shown before the request starts, and both callbacks hide it.
        Glide.with(view).load(RawFileHost.address(view.context, url)).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progress?.visibility = View.GONE
                // Returning false lets Glide go on and apply its error handling to the target.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progress?.visibility = View.GONE
                // Returning false lets Glide set the drawable into the view as usual.
                return false
            }
        }).into(view)
    }

    @JvmStatic
    fun loadUrl(url: String, view: ImageView) = loadUrl(view, url, null)

    @JvmStatic
    fun load(view: ImageView, url: String, progress: View?) = loadUrl(view, url, progress)

    @JvmStatic
    fun load(url: String, view: ImageView) = loadUrl(view, url, null)

    @JvmStatic
    fun loadWithProgress(view: ImageView, url: String, progress: View) = loadUrl(view, url, progress)

    @JvmStatic
    fun loadImage(view: ImageView, url: String, progress: View) = loadUrl(view, url, progress)

    /** Loads the image at [path]: a file path, or the content URI of an own photo. */
    @JvmStatic
    fun loadLocal(path: String, view: ImageView) = loadUrl(view, path, null)
}
