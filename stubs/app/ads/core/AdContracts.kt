// Stand-in for the in-house ad SDK's adapter contracts (its jar is not in the tree): the interfaces each network adapter and loader in app/ads, app/ads/admob and ads/ agree on.
package app.ads.core

import android.app.Activity
import android.content.Context
import android.view.View
import app.ads.AdNetwork
import app.ads.RewardedAdListener
import app.ads.RewardedAdManager.UnitFallbackListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.veltelix.ads.NativeAdView

interface AdShowListener {
    fun onShown(adNetwork: AdNetwork)
    fun onDismissed(adNetwork: AdNetwork)
    fun onFailedToShow(message: String)
}

interface InterstitialLoadResult {
    fun onLoaded(adFactory: InterstitialAdFactory)
    fun onFailed()
}

interface InterstitialAdFactory {
    fun load(activity: Activity, callback: InterstitialLoadResult): InterstitialAdFactory
    fun show(activity: Activity, listener: AdShowListener)
}

interface NativeAdLoadResult {
    fun onLoaded(nativeAd: NativeAdFactory)
    fun onFailed()
}

interface NativeAdFactory {
    fun load(context: Context, callback: NativeAdLoadResult): NativeAdFactory
    fun populateView(view: NativeAdView)
}

interface BannerLoadListener {
    fun onNextAdNetwork()
    fun onAdLoaded(banner: BannerAdFactory)
}

interface BannerAdFactory {
    fun createView(activity: Activity, listener: BannerLoadListener, collapseDirection: String?): View?
}

interface AdLoadListener {
    fun onAdLoaded(ad: AdInstance?)
    fun onAdFailedToLoad(error: String?)
}

interface AdInstance {
    fun load(activity: Activity, listener: UnitFallbackListener): AdInstance
    fun show(activity: Activity, listener: RewardedAdListener, rewardListener: RewardedAdListener)
    fun isLoaded(): Boolean
}

interface RewardedAdLoadCallback {
    fun onError(message: String?)
}

/** Show events of a rewarded ad: setAd gets the earned reward, showAd runs on dismissal. */
interface RewardedAdEventCallback {
    fun onAdShown()
    fun onError(message: String?)
    fun setAd(ad: RewardItem?)
    fun showAd()
}
