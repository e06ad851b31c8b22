/*
 * Runs the same optional Runnable on load success and on error, ignoring both the ad and the
 * error; a null Runnable does nothing.
 */
package app.ads

import app.ads.core.NativeAdFactory

class FallbackCallback(private val fallback: Runnable? = null) : LoadCallback<NativeAdFactory> {
    override fun onSuccess(nativeAd: NativeAdFactory) {
        fallback?.run()
    }

    override fun onError(error: NullPointerException) {
        fallback?.run()
    }
}

