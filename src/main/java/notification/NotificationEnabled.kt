package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may post notifications.
 */
val Context.notificationEnabled: Boolean
    get() = NotificationManagerCompat.from(this).areNotificationsEnabled()
