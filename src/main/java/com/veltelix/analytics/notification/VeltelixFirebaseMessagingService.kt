/*
 * Turns an incoming Firebase notification message into a local notification that opens the app's
 * launcher activity when tapped. onMessageReceived reads the title and body, finds the launcher
 * class through the package manager and wraps it in an immutable PendingIntent. It then posts the
 * notification on one channel, creating that channel first on Android O and later. The Context it
 * uses comes from the lazily built FirebaseMessagingContext helper.
 */
package com.veltelix.analytics.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.notification.FirebaseMessagingContext

class VeltelixFirebaseMessagingService : FirebaseMessagingService() {

    private val helper by lazy { FirebaseMessagingContext(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            // A missing body becomes empty, and the check below then drops the message. A missing
            // title falls back to "Update".
            val body: String = remoteMessage.notification?.body ?: ""
            val title: String = remoteMessage.notification?.title ?: "Update"

            if (body.isNotEmpty()) {
                val context: Context = helper.context

                // Open the app's launcher activity when the notification is tapped
                var launchClass: Class<*>? = null
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val component = launchIntent?.component
                if (component != null) {
                    try {
                        // The class name comes from the launch intent's component. If it can't be
                        // loaded, launchClass stays null and the error is only logged.
                        launchClass = Class.forName(component.className)
                    } catch (e: ClassNotFoundException) {
                        Log.e(
                            "Fail: ",
                            "Failed when resolving the restart activity class via getLaunchIntentForPackage, stack trace follows!",
                            e
                        )
                    }
                }
                val intent = Intent(context, launchClass)
                // With CLEAR_TOP, an existing instance of the activity is brought forward and the
                // activities above it in the task are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val builder = NotificationCompat.Builder(context, "Notification")
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification_black)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)

                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel id must match the one given to the builder. Channels are
                    // required from Android O on, so the channel is created before notify.
                    manager.createNotificationChannel(
                        NotificationChannel("Notification", "Notification", NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
                // Because the id is always 0, each new notification replaces the one still
                // showing.
                manager.notify(0, builder.build())
            }
        }
    }


}
