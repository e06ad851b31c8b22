package app.analytics

import android.content.Context
import com.google.android.gms.internal.ads.o_2

/** The analytics event helper [o_2.m] in the extension forms some callers use. */
fun Context.firebaseEvent(name: String, params: Map<String, Any?>? = null) = o_2.m(this, name, params)

fun Context.logEvent(name: String, params: Map<String, Any?>? = null) = o_2.m(this, name, params)
