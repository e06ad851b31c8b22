/*
 * Moshi model for a persistent notification entry. The id is required, while name, icon URL and
 * feature id may be null. featureId can be reassigned after parsing.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import com.squareup.moshi.Json

data class NotificationPersistent(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "featureId") var featureId: String? = null
)
