package app.revenue

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Set on each loaded ad (banner view, interstitial, rewarded, native). How the original reported
 * the paid value was not recovered; with no fill no paid event arrives.
 */
class PaidEventListener(private val ad: Any) : OnPaidEventListener {
    /**
     * Neither [adValue] nor [ad] is used by this body.
     */
    override fun onPaidEvent(adValue: AdValue) {
    }
}
