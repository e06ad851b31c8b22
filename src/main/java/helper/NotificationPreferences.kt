package helper

import android.content.Context

/**
 * The preferences NotificationConfigStore writes the daily-notification config to.
 */
class NotificationPreferences(context: Context) {
    /**
     * Renaming this file would lose the config already saved under it.
     */
    val preferences = context.getSharedPreferences("PREF_NOTIFICATION_CONFIG", Context.MODE_PRIVATE)
}
