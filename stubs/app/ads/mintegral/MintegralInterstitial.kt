// Stand-in for the in-house ad SDK's Mintegral adapter (the Mintegral SDK is not served here): every load answers no fill.
package app.ads.mintegral

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.core.AdShowListener
import app.ads.core.InterstitialAdFactory
import app.ads.core.InterstitialLoadResult

class MintegralInterstitial(val appId: String, val adUnitId: String) : InterstitialAdFactory {
    override fun load(activity: Activity, callback: InterstitialLoadResult): InterstitialAdFactory {
        Handler(Looper.getMainLooper()).post { callback.onFailed() }
        return this
    }

    override fun show(activity: Activity, listener: AdShowListener) {
        listener.onFailedToShow("No fill")
    }
}
