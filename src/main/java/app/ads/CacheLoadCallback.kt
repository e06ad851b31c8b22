package app.ads

import app.adapter.RewardedAdUnit
import app.adapter.RewardedLoadListener

class CacheLoadCallback(
    val cache: RewardedAdManager,
    val key: String,
    val delegate: RewardedAdManager.RunnableAdListener?
) : RewardedLoadListener {

    /**
     * The ad is cached under key before the delegate is told, so the delegate already finds it in
     * loadedAds.
     */
    override fun onLoaded(ad: RewardedAdUnit) {
        cache.loadedAds[key] = ad
        delegate?.onLoaded(ad)
    }

    /**
     * Nothing is cached on error.
     */
    override fun onError(message: String) {
        delegate?.onError(message)
    }
}
