/*
 * Stores a non-empty feedback message, stamped with Timestamp.now(), as a new document in the
 * Firestore collection Feedbacks. The asynchronous result is reported through the optional
 * callbacks.
 */
package app.feedback

import com.google.firebase.Timestamp
import com.google.firebase.firestore.firestore
import com.google.firebase.Firebase

class FeedbackWriter {
    companion object {
        private const val FEEDBACK_FIREBASE_COLLECTION = "Feedbacks"
    }

    fun submitFeedback(
        message: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((Exception) -> Unit)?
    ) {
        // An empty message returns at once, and neither callback ever runs.
        if (message.isEmpty()) {
            return
        }

        val data = HashMap<String?, Any?>()
        data["createdat"] = Timestamp.now()
        data["message"] = message

        val collection =
            Firebase.firestore.collection(FEEDBACK_FIREBASE_COLLECTION)

        collection.add(data).addOnSuccessListener {
            onSuccess?.invoke()
        }.addOnFailureListener {
            // Only failures that are Exceptions reach onFailure.
            if (onFailure != null && it is Exception) {
                onFailure(it)
            }
        }
    }
}
