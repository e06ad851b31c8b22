/*
 * Loads a banner for a placement from a mutable list of AdItem entries. It takes the first enabled
 * entry, matches its network to an AdNetwork, builds an AdmobBanner or an AdManagerBanner and adds
 * the banner's view to group. When the banner reports failure, the entry is removed from the list
 * and loading starts again with the next enabled entry. When no entry or no supported network
 * remains, group is hidden and the caller's listener gets onNextAdNetwork.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import adconfig.AdItem
import ads.AdManagerBanner
import app.ads.admob.AdmobBanner
import app.ads.core.BannerAdFactory
import app.ads.core.BannerLoadListener
import com.google.android.gms.ads.AdSize

class BannerViewModel(context: Context) {

    fun loadBanner(activity: Activity, placement: String, list: MutableList<AdItem>?, group: ViewGroup, collapseDirection: String, listener: BannerLoadListener?) {
        // A null list, an empty list or a list with no enabled entry all give null.
        val entry = list?.takeIf { it.isNotEmpty() }?.firstOrNull { it.enabled }
        if (entry == null) {
            group.visibility = View.GONE
            listener?.onNextAdNetwork()
            return
        }

        // Matching ignores case under the default locale, so "AdMob" finds ADMOB; MINTEGRAL,
        // IRONSOURCE and VELTELIX match too but fall to the else branch below.
        val network = AdNetwork.values().find { it.adapterName.lowercase(java.util.Locale.getDefault()) == entry.network?.lowercase(java.util.Locale.getDefault()) }
        val unitId = entry.unitId
        val adBanner: BannerAdFactory? = when (network) {
            AdNetwork.ADMOB -> {
                // Without an adSize, a null size is passed and debug builds swap in a fixed unit
                // id; with an adSize, the configured unitId is always used.
                if (entry.adSize.isNullOrEmpty()) {
                    AdmobBanner(null, if (AdSettings.config!!.isDebug
) "ca-app-pub-3940256099942544/6300978111" else unitId)
                } else {
                    // Any unlisted size string, such as "full", falls back to FULL_BANNER.
                    val size = when (entry.adSize) {
                        "leaderboard" -> AdSize.LEADERBOARD
                        "banner" -> AdSize.BANNER
                        "medium_banner" -> AdSize.MEDIUM_RECTANGLE
                        "large_banner" -> AdSize.LARGE_BANNER
                        else -> AdSize.FULL_BANNER
                    }
                    AdmobBanner(size, unitId)
                }
            }
            AdNetwork.AD_MANAGER -> AdManagerBanner(if (AdSettings.config!!.isDebug
) "/6499/example/banner" else unitId)
            else -> null
        }

        if (adBanner == null) {
            group.visibility = View.GONE
            listener?.onNextAdNetwork()
            return
        }

        val view = adBanner.createView(activity, object : BannerLoadListener {
            override fun onNextAdNetwork() {
                // drop the failed network and retry with the next enabled one
                list!!.remove(entry)
                // list is non-null here because entry came from it, and each failure shrinks it by
                // one entry, so retries stop once no enabled entry is left.
                loadBanner(activity, placement, list, group, collapseDirection, listener)
            }

            override fun onAdLoaded(banner: BannerAdFactory) {
                listener?.onAdLoaded(banner)
            }
        }, collapseDirection)

        // createView may return null, and then group keeps its current children and visibility.
        if (view != null) {
            group.addView(view)
        }
    }
}
