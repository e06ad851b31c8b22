/*
 * Connects an interstitial's show events to InterstitialLoader state. It keeps isShowing current,
 * frees the key's slot in loadedAds, reloads the key, and stamps lastShownTime on dismissal.
 * IRONSOURCE ads reload after dismissal; other networks reload as soon as the ad is shown.
 */
package app.ads

import android.app.Activity
import android.util.Log
import app.ads.core.AdShowListener

internal class InterstitialShowCallback
    (
    private val interstitial: InterstitialLoader,
    private val activity: Activity,
    private val onClosed: Runnable?,
    private val configKey: String
) : AdShowListener {
    private val shouldReload = true

    override fun onFailedToShow(message: String) {
        if (AdSettings.config!!.isDebug) {
            Log.d("TAG::", "onAdFailedToShowFullScreenContent: ")
        }
        interstitial.isShowing = false
        // Passes onClosed along, so it runs when the backup ad closes or cannot show.
        interstitial.showBackupInterstitial(activity, onClosed)
    }

    override fun onShown(adNetwork: AdNetwork) {
        if (AdSettings.config!!.isDebug) {
            Log.d("TAG::", "onAdShowedFullScreenContent: ")
        }
        interstitial.isShowing = true
        // The shown ad is removed first; otherwise loadInterstitial would see the key as loaded
        // and skip the reload.
        interstitial.loadedAds.remove(configKey)
        if (shouldReload && adNetwork != AdNetwork.IRONSOURCE) {
            interstitial.loadInterstitial(activity, configKey, null)
        }
    }

    override fun onDismissed(adNetwork: AdNetwork) {
        if (AdSettings.config!!.isDebug) {
            Log.d("TAG::", "onAdDismissedFullScreenContent: ")
        }
        // This time starts the interval that showBackupInterstitial checks.
        interstitial.lastShownTime = System.currentTimeMillis()
        interstitial.isShowing = false
        onClosed?.run()
        if (adNetwork == AdNetwork.IRONSOURCE) {
            interstitial.loadInterstitial(activity, configKey, null)
        }
    }

}
