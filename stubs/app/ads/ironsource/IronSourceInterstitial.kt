// Stand-in for the in-house ad SDK's ironSource adapter (the ironSource SDK is not served here): every load answers no fill.
package app.ads.ironsource

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.core.AdShowListener
import app.ads.core.InterstitialAdFactory
import app.ads.core.InterstitialLoadResult

class IronSourceInterstitial : InterstitialAdFactory {
    override fun load(activity: Activity, callback: InterstitialLoadResult): InterstitialAdFactory {
        Handler(Looper.getMainLooper()).post { callback.onFailed() }
        return this
    }

    override fun show(activity: Activity, listener: AdShowListener) {
        listener.onFailedToShow("No fill")
    }
}
