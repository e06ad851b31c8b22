/*
 * Posts feedback text to a Slack channel through a Retrofit ApiService built lazily from
 * FeedbackManager.configuration. The text tags the configured users or addresses the whole team,
 * and SlackResponseCallback routes the HTTP outcome to the callbacks.
 */
package app.feedback

import app.feedback.api.ApiInterceptor
import app.feedback.api.ApiService
import app.manager.FeedbackManager
import com.veltelix.feedback.api.SlackMessageBody
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SlackNotifier {
    /**
     * Built on first use, which happens only inside notifySlack's configuration let block.
     * 30-second connect and read timeouts apply to every call.
     */
    private val slackApi: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(FeedbackManager.configuration!!.slackApiUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(ApiInterceptor())
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                    .build()
            )
            .build()
            .create(ApiService::class.java)
    }

    fun notifySlack(
        message: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((Exception) -> Unit)?
    ) {
        if (message.isEmpty()) {
            return
        }

        // A null configuration, like an empty message, returns without invoking either callback.
        FeedbackManager.configuration?.let { configuration ->
            configuration.slackChannelId?.let { channelId ->
                val taggedUserIds = configuration.taggedUserIds ?: emptyList()

                val taggedUserMessage = StringBuilder()
                taggedUserMessage.append("Yolo")

                // Example: ids U1 and U2 with message hi give "Yolo <@U1> <@U2> feedback mới này
                // :dart:```hi```". An empty list puts the team greeting after Yolo instead.
                if (taggedUserIds.isNotEmpty()) {
                    taggedUserIds.forEach {
                        taggedUserMessage.append(" <@${it}>")
                    }
                } else {
                    taggedUserMessage.append(" cả team ơi, ")
                }

                val text = "$taggedUserMessage feedback mới này :dart:```$message```"
                val body = SlackMessageBody(channelId, text)

                // enqueue sends the request asynchronously, so notifySlack returns before either
                // callback runs.
                slackApi.postNewFeedback(body)
                    .enqueue(SlackResponseCallback(onSuccess, onFailure))
            }
        }
    }
}
