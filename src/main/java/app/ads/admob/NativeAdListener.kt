package app.ads.admob

import app.ads.NativeUnitCallback
import app.ads.api.NativeAdLoadResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(private val holder: NativeAdHolder, listener: NativeUnitCallback) :
    AdListener() {

    private val listener: NativeAdLoadResult? = listener

    override fun onAdFailedToLoad(adError: LoadAdError) {
        listener?.let {
            adError.message
            it.onFailed()
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The paid listener is attached only if holder.nativeAd is already set when this fires. A
        // successful load is not reported from here.
        val ad = holder.nativeAd
        if (ad != null) {
            ad.onPaidEventListener = NativePaidEventListener(ad, holder)
        }
    }
}
