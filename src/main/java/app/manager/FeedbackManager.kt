package app.manager

import app.feedback.FeedbackConfiguration

/**
 * Holds the feedback configuration the app sets at start; SlackNotifier sends nothing while it is
 * null.
 */
object FeedbackManager {
    /**
     * Set at start before any feedback is sent; readers see null until then.
     */
    var configuration: FeedbackConfiguration? = null
}
