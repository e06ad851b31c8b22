/*
 * Reports only native ad load failures to the caller; successful loads are not reported through
 * this listener.
 */
package ads

import app.ads.core.NativeAdLoadResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    callback: NativeAdLoadResult?
) : AdListener() {

    private val listener: NativeAdLoadResult? = callback

    override fun onAdFailedToLoad(adError: LoadAdError) {
        listener?.onFailed()

    }
}
