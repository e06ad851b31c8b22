/*
 * Takes a VeltelixFirebaseMessagingService and exposes it as a plain Android Context, so holders
 * need only the Context type.
 */
package app.notification

import android.content.Context

import com.veltelix.analytics.notification.VeltelixFirebaseMessagingService

class FirebaseMessagingContext(context: VeltelixFirebaseMessagingService) {
    // an android context
    val context: Context = context
}
