/*
 * Stores a loaded native ad in the loader's nativeAds under its config key, then passes success or
 * error on to the optional FallbackCallback.
 */
package app.ads

import app.ads.core.NativeAdFactory

internal class NativeLoadCallback(
    private val loader: NativeAdLoader,
    private val configKey: String,
    private val callback: FallbackCallback?
) : LoadCallback<NativeAdFactory> {
    override fun onSuccess(nativeAd: NativeAdFactory) {
        loader.nativeAds[configKey] = nativeAd
        callback?.onSuccess(nativeAd)
    }

    override fun onError(error: NullPointerException) {
        callback?.onError(error)
    }
}
