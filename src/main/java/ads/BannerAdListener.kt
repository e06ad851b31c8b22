package ads

import app.ads.BannerLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import contracts.BannerLoadListener

/**
 * Reports load results for one banner; with a null callback both outcomes are dropped.
 */
class BannerAdListener(
    callback: BannerLoadCallback?,
    private val banner: AdManagerBanner
) : AdListener() {

    private val listener: BannerLoadListener? = callback

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        listener?.onLoadFailed()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        listener?.onLoaded(banner)
    }
}
