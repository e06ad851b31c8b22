package app.feedback

/**
 * An empty taggedUserIds makes SlackNotifier address the whole team instead of tagging users.
 */
data class FeedbackConfiguration(
    val slackChannelId: String = "YOUR_SLACK_CHANNEL_ID",
    val taggedUserIds: List<String> = emptyList(),
    val slackToken: String = "YOUR_SLACK_BOT_TOKEN"
)
