package app.ui.helpers

import android.content.Context
import java.io.File

/**
 * Image files of the app, under filesDir/PP/Photo (the FileProvider's path).
 */
object ImageFileHelper {
    @JvmStatic
    fun createImageFile(context: Context): File {
        val dir = File(context.filesDir, "PP/Photo")
        // If the folder cannot be made, createTempFile below throws IOException.
        dir.mkdirs()
        return File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
    }
}
