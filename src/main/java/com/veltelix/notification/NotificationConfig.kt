/*
 * Root of the stored JSON config: the entries, plus a tracking flag copied into each launch
 * intent.
 */
package com.veltelix.notification

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NotificationConfig(
    @SerializedName("notifications")
    val notifications: List<Notification>,
    @SerializedName("enable_tracking")
    val enableTracking: Boolean = false
)
