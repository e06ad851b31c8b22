/*
 * Moshi model for one notification; the title defaults to an empty string.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import com.squareup.moshi.Json

data class Notification(@Json(name = "title") val title: String = "")
