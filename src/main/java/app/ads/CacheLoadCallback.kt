/*
 * Saves a loaded ad into the manager's loadedAds under key, then informs the optional delegate;
 * failures are only forwarded.
 */
package app.ads

import app.ads.core.AdInstance
import app.ads.core.AdLoadListener

class CacheLoadCallback(
    val cache: RewardedAdManager,
    val key: String,
    val delegate: RewardedAdManager.RunnableAdListener?
) : AdLoadListener {

    override fun onAdLoaded(ad: AdInstance?) {
        cache.loadedAds[key] = ad
        delegate?.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(message: String?) {
        delegate?.onAdFailedToLoad(message)

    }
}
