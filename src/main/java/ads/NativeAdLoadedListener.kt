package ads

import android.content.Context
import app.ads.core.NativeAdLoadResult
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps the loaded ad on its owner and reports the owner as loaded.
 */
class NativeAdLoadedListener(
    private val owner: AdManagerNativeAd,
    private val callback: NativeAdLoadResult?,
    private val context: Context
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The ad is stored before the callback fires, so the callback can read it from owner.
        owner.nativeAd = nativeAd
        callback?.onLoaded(owner)
    }
}
