package helper

import android.graphics.Bitmap

/**
 * Each call allocates a new immutable bitmap and leaves the source untouched.
 */
object BitmapHelper {
    /**
     * A plain ARGB_8888 copy, so a hardware bitmap from Glide can go into a notification.
     */
    fun prepare(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
}
