package app.feedback.api

import app.manager.FeedbackManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every Slack request with the configured bot token, as Slack's Web API asks for JSON posts.
 */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a configuration set later applies to the next call.
        val token = FeedbackManager.configuration?.slackToken ?: ""
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        )
    }
}
