/*
 * Describes one notification entry, filled by Gson from the config JSON keys named in each
 * SerializedName.
 */
package com.veltelix.notification

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * minOfHour can still be null, and readers treat null as minute 0.
 */
@Keep
data class Notification(
    @SerializedName("id")
    val id: String,
    @SerializedName("hour_of_day")
    val hourOfDay: Int,
    @SerializedName("min_of_hour")
    val minOfHour: Int? = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("show_thumbnail")
    val showThumbnail: Boolean = true,
    @SerializedName("extra")
    val extra: Map<String, String>? = null,
)
