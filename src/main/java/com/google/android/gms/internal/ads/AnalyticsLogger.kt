package com.google.android.gms.internal.ads

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events: each goes to Firebase Analytics with its parameters as strings.
 */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(context: Context, name: String, params: Map<String, Any?>?) {
        val bundle = Bundle()
        // Every value becomes a string, and a null value stays null. With null params the event is
        // sent with no parameters.
        params?.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }
}
