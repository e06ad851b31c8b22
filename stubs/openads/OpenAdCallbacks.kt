// Stand-in for the in-house ad SDK's app-open callbacks (openads.*, not in the tree): they keep the managers' state; with no fill only the load failure path runs.
package openads

import app.ads.LoadCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager

/** Keeps the loaded ad and its load time on the manager, then tells the caller. */
class AdmobOpenLoadCallback(
    private val manager: AdmobOpenAppManager,
    private val callback: LoadCallback<AppOpenAd>?
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        manager.lastLoadTime = System.currentTimeMillis()
        callback?.onSuccess(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback?.onError(NullPointerException("Load ad error ${loadAdError.message}"))
    }
}

/** No one waits on a plain open-app load. */
class DefaultOpenAdLoadCallback : LoadCallback<AppOpenAd> {
    override fun onSuccess(param: AppOpenAd) {}

    override fun onError(exception: NullPointerException) {}
}

/** A shown ad is used up: it is dropped and the shared showing flag is cleared on dismissal. */
class AdmobFullScreenCallback(private val manager: AdmobOpenAppManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdmobOpenAppManager.showingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        AdmobOpenAppManager.showingAd = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.appOpenAd = null
        AdmobOpenAppManager.showingAd = false
    }
}

/** The same for the Ad Manager open-app ad. */
class AdxFullScreenCallback(private val manager: AdxOpenAppManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdxOpenAppManager.showingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        AdxOpenAppManager.showingAd = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.appOpenAd = null
        AdxOpenAppManager.showingAd = false
    }
}
