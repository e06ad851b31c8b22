/*
 * Converts a NotificationConfig to JSON with Gson and stores it as a string in a private
 * SharedPreferences file under one key, so each save replaces the last.
 */
package app.notification2

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.veltelix.notification.NotificationConfig
import java.io.IOException
import java.io.StringWriter

class NotificationConfigStore(private val context: Context) {
    /**
     * The preferences file is opened lazily, on the first save.
     */
    private val prefs by lazy {
        context.getSharedPreferences(
            "PREF_NOTIFICATION_CONFIG",
            Context.MODE_PRIVATE,
        )
    }

    fun saveConfig(config: NotificationConfig) {
        val gson = Gson()
        val writer = StringWriter()
        try {
            gson.toJson(config, NotificationConfig::class.java, gson.newJsonWriter(writer))
        } catch (e: IOException) {
            // Writer IO failures are rethrown as JsonIOException.
            throw JsonIOException(e)
        }
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit()
            .putString("KEY_NOTIFICATION_CONFIG", writer.toString())
            .apply()
    }
}
