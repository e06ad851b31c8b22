package app.feedback.api

import com.veltelix.feedback.api.SlackMessageBody
import com.veltelix.feedback.api.SlackMessageResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Slack's Web API, relative to its base URL: chat.postMessage posts the body's text to its channel.
 */
interface ApiService {
    /**
     * A relative path, so the Retrofit base URL must end with a slash.
     */
    @POST("chat.postMessage")
    fun postNewFeedback(@Body body: SlackMessageBody): Call<SlackMessageResponse>
}
