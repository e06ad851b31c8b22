package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Adds the image file at [path] to the phone's pictures through MediaStore, then runs [onSuccess],
 * or [onFailure] when it could not be added.
 */
fun saveImageToInternalStorage(context: Context, path: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    try {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            // The MIME type is always PNG, whatever the file holds.
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists from API 29; below that, MediaStore picks the folder.
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // A null URI or stream throws here and, like any other exception, ends in onFailure.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        onSuccess()
    } catch (e: Exception) {
        e.printStackTrace()
        onFailure()
    }
}
