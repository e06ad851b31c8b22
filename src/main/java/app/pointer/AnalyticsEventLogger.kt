/*
 * Keeps an event name and parameters typed as Any. When c is called, it casts them to String and
 * Bundle and passes both to target.i0 with the tag "am", so a wrong type fails with
 * ClassCastException. Any result given to zza is ignored.
 */
package app.pointer

import android.os.Bundle

import com.google.android.gms.internal.ads.aw2
import com.google.android.gms.internal.ads.f60
import com.google.android.gms.internal.ads.mi1
import com.google.android.gms.internal.ads.zd0

class AnalyticsEventLogger(
    @JvmField val eventName: Any,
    @JvmField val eventParams: Any
) : f60, mi1<aw2> {
    override fun c(target: zd0) {
        val name = eventName as String
        target.i0("am", eventParams as Bundle, name)
    }

    override fun zza(result: aw2) {
        // The result is not used
    }
}
