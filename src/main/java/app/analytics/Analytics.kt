package app.analytics

import android.content.Context
import com.google.android.gms.internal.ads.AnalyticsLogger

/** The analytics event helper [AnalyticsLogger.logEvent] in the extension forms some callers use. */
fun Context.firebaseEvent(name: String, params: Map<String, Any?>? = null) = AnalyticsLogger.logEvent(this, name, params)

/**
 * Same call as firebaseEvent; params, null by default, go straight to AnalyticsLogger.
 */
fun Context.logEvent(name: String, params: Map<String, Any?>? = null) = AnalyticsLogger.logEvent(this, name, params)
