package ads

import app.ads.NativeUnitCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import contracts.NativeAdLoadResult

/**
 * Only load failures are reported here; loaded ads arrive through NativeAdLoadedListener.
 */
class NativeAdListener(
    callback: NativeUnitCallback?
) : AdListener() {

    private val listener: NativeAdLoadResult? = callback

    override fun onAdFailedToLoad(adError: LoadAdError) {
        listener?.onLoadFailed()
    }
}
