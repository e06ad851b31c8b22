package app.ads.admob

import app.ads.core.NativeAdLoadResult
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps the loaded ad on the holder and reports the holder as loaded.
 */
class NativeLoadListener(
    private val holder: NativeAdHolder,
    private val listener: NativeAdLoadResult
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Set before onLoaded, so the listener finds the ad on holder.
        holder.nativeAd = nativeAd
        listener.onLoaded(holder)
    }
}
