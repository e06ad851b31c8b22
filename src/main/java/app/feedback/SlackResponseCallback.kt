/*
 * Maps a Retrofit Slack reply to one of two optional callbacks. Success needs both a 2xx code and
 * ok true in the body.
 */
package app.feedback

import com.veltelix.feedback.api.SlackMessageResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SlackResponseCallback(
    private val onSuccess: (() -> Unit)?,
    private val onFailure: ((Exception) -> Unit)?
) : Callback<SlackMessageResponse> {
    override fun onResponse(
        call: Call<SlackMessageResponse>,
        response: Response<SlackMessageResponse>
    ) {
        // Example: HTTP 200 with ok false fails with the body's error text, or with Unknown when
        // the error or the body is absent.
        if (response.raw().code in 200..299 && response.body()?.ok == true) {
            onSuccess?.invoke()
        } else {
            onFailure?.invoke(Exception(response.body()?.error ?: "Unknown"))
        }
    }

    override fun onFailure(call: Call<SlackMessageResponse>, t: Throwable) {
        // Transport errors land here, wrapped with t's message.
        onFailure?.invoke(Exception(t.message))
    }
}
