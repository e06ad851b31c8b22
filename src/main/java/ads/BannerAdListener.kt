/*
 * Forwards a banner's load result to the caller. On success it hands back the owning
 * AdManagerBanner; on failure it asks the caller to move on to the next ad network.
 */
package ads

import app.ads.core.BannerLoadListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    callback: BannerLoadListener?,
    private val banner: AdManagerBanner
) : AdListener() {

    private val listener: BannerLoadListener? = callback

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        listener?.onNextAdNetwork()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        listener?.onAdLoaded(banner)

    }
}
