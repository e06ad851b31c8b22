/*
 * Renders a Drawable to a Bitmap at its intrinsic size. A BitmapDrawable's own bitmap is reused or
 * scaled, and any other drawable is painted onto a fresh ARGB_8888 canvas.
 */
package app.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal object BitmapUtils {

    fun Drawable.toBitmap(): Bitmap {
        val w: Int = intrinsicWidth
        val h: Int = intrinsicHeight
        val bitmap: Bitmap

        if (this is BitmapDrawable) {
            if (this.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }

            // Example: a 100x100 bitmap with intrinsic size 200x200 yields a new filtered 200x200
            // copy. At 100x100 the same bitmap object is returned, so the caller shares it with
            // the drawable.
            if (w == this.bitmap.width && h == this.bitmap.height) {
                bitmap = this.bitmap
            } else {
                bitmap = Bitmap.createScaledBitmap(this.bitmap, w, h, true)
            }
        } else {
            // Save the drawable's current bounds
            val l = this.bounds.left
            val t = this.bounds.top
            val r = this.bounds.right
            val b = this.bounds.bottom

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

            // draw paints within the current bounds, so they must match the bitmap while drawing.
            setBounds(0, 0, w, h)
            draw(Canvas(bitmap))

            // Restore the bounds
            setBounds(l, t, r, b)
        }

        return bitmap
    }

}
