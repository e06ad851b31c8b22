/*
 * Relays a banner's load outcome. A failure tells the listener to move on to the next ad network.
 * A success installs a paid-event listener on the view and passes the owning factory to the
 * listener.
 */
package app.ads.admob

import app.ads.core.BannerLoadListener
import app.revenue.PaidEventListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    listener: BannerLoadListener,
    private val adView: AdView,
    private val owner: AdmobBanner,
) : AdListener() {

    private val listener: BannerLoadListener? = listener

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        listener?.let {
            it.onNextAdNetwork()

        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Revenue tracking is attached only once a load has succeeded.
        adView.onPaidEventListener = PaidEventListener(adView)
        listener?.onAdLoaded(owner)
    }
}
