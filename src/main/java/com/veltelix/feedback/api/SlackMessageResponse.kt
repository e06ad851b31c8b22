/*
 * Parsed Slack reply: ok reports success, and error stays null when absent.
 */
package com.veltelix.feedback.api

import androidx.annotation.Keep

@Keep
data class SlackMessageResponse(
	val ok: Boolean,
	val error: String? = null
)
