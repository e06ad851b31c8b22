/*
 * Moshi wrapper that parses the JSON "notifications" array into Notification objects.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import com.squareup.moshi.Json

data class NotificationPersistentConfig(
    @Json(name = "notifications") val notifications: List<Notification>
)
