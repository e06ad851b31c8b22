package app.navigation

import android.os.SystemClock
import android.view.View
import android.widget.ImageView

/** Runs [action] on each click of the view. */
fun View.setClickListener(action: (View) -> Unit) = setOnClick(action)

/** Shows the drawable [resId] through Glide. */
fun ImageView.loadIcon(resId: Int) = ImageLoader.loadResource(this, resId)

/**
 * Same as loadIcon; shows the drawable [resId].
 */
fun ImageView.loadDrawable(resId: Int) = ImageLoader.loadResource(this, resId)

/** Shows the image at [url], with [progress] visible until it has loaded. */
fun ImageView.loadImage(url: String, progress: View?) = ImageLoader.loadUrl(this, url, progress)

/**
 * Same as loadImage.
 */
fun ImageView.load(url: String, progress: View?) = ImageLoader.loadUrl(this, url, progress)

/** Runs [listener] on each click of the view. */
fun View.setOnClick(listener: (View) -> Unit) {
    // A view keeps one click listener, so this replaces any set before it.
    setOnClickListener { listener(it) }
}

/**
 * Another name for setOnClick.
 */
fun View.onClick(action: (View) -> Unit) = setOnClick(action)

/** Runs [action] on a click, dropping clicks that come within a second of the last one. */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    // Each call gets its own lastClick, so each view has its own window. Starting at 0 lets the
    // first click pass.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // After a click at 5000 ms, one at 5400 is dropped and one at 6000 runs. Dropped clicks do
        // not move the window.
        if (now - lastClick >= 1000) {
            lastClick = now
            action(it)
        }
    }
}

/**
 * Another name for setDebouncedClickListener.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) = setDebouncedClickListener(action)

fun View.clickWithDebounce(action: (View) -> Unit) = setDebouncedClickListener(action)

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hiding means GONE, so the view gives up its space.
 */
fun View.hide() = gone()

fun View.gone() {
    visibility = View.GONE
}

/** The extensions above as callers name them: ViewHelper.name(view, ...). */
object ViewHelper {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun setDebouncedClick(view: View, action: (View) -> Unit) = view.setDebouncedClickListener(action)
}
