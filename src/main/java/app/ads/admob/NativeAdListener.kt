/*
 * Handles the AdLoader's general events for a native load. A failure goes to the callback's
 * onFailed. On load, it attaches a paid-event listener to the holder's ad.
 */
package app.ads.admob

import app.ads.core.NativeAdLoadResult
import app.revenue.PaidEventListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(private val holder: NativeAdHolder, listener: NativeAdLoadResult) :
    AdListener() {

    private val listener: NativeAdLoadResult? = listener

    override fun onAdFailedToLoad(adError: LoadAdError) {
        listener?.let {
            it.onFailed()
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val ad = holder.nativeAd
        // This is skipped when the holder has no ad stored at this point.
        if (ad != null) {
            ad.onPaidEventListener = PaidEventListener(ad)

        }
    }
}
