package app.feedback

/**
 * An empty taggedUserIds makes SlackNotifier address the whole team instead of tagging users.
 */
data class FeedbackConfiguration(
    val slackChannelId: String = "YOUR_SLACK_CHANNEL_ID",
    val taggedUserIds: List<String> = emptyList(),
    val slackToken: String = "YOUR_SLACK_BOT_TOKEN",
    /** Slack's Web API; a stand-in's address here points the feedback posts at it. */
    val slackApiUrl: String = "https://slack.com/api/"
)
