/*
 * Extension functions on FragmentActivity decide from placement config whether ads appear.
 * hasSplashAd creates the AdConfigManager singleton on first use and reports whether any
 * "full_splash" entry is enabled, and showSplashAd and preloadBanner act only when it returns
 * true. showBanner reads "cls_banner_home" and either hands its entries to the banner factory or
 * hides the layout.
 */
package app.ads2

import android.util.Log
import android.widget.FrameLayout
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdSettings
import app.ads.BannerAdManager
import app.ads.OpenAppManagers
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import adconfig.AdConfigManager

fun FragmentActivity.showSplashAd() {
    if (hasSplashAd()) {
        BannerAdManager.AdsHelper.init(this)
        // The disabled flag is raised here and cleared again after both process lifecycle
        // observers are added, so it ends false.
        OpenAppManagers.instance!!.admobOpenAppLazy.value.disabled = true
        BannerAdManager.AdsHelper.init(this)
        OpenAppManagers.instance!!
        ProcessLifecycleOwner.get().lifecycle.apply {
            addObserver(AdmobOpenAppManager.instance!!)
            addObserver(AdxOpenAppManager.instance!!)
        }
        BannerAdManager.AdsHelper.init(this)
        OpenAppManagers.instance!!.admobOpenAppLazy.value.disabled = false
    }
}

fun FragmentActivity.hasSplashAd(): Boolean {
    if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(this)
    val config = AdConfigManager.instance!!.getConfig()
    val splash = config?.placements?.get("full_splash")
    // Comparing with true turns a missing config, a missing placement or a null result into false,
    // and an empty list also gives false.
    return splash?.any { it.enabled } == true
}

fun FragmentActivity.showBanner(layout: FrameLayout) {
    if (BannerAdManager.instance == null) BannerAdManager.instance = BannerAdManager(this)
    val vm = BannerAdManager.instance!!.bannerFactory.value
    val placement = "cls_banner_home"
    val message = "loadAndShowBanner: $placement"
    if (AdSettings.config!!.isDebug) {
        Log.d("TAG::", message)
    }
    if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(this)
    val config = AdConfigManager.instance!!.getConfig()
    if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(this)
    // An unloaded or null config hides the layout and skips loading.
    if (!AdConfigManager.instance!!.isLoaded() || config == null) {
        layout.visibility = View.GONE
        return
    }
    val ads = config.placements?.get(placement)?.toMutableList()
    if (ads == null) {
        layout.visibility = View.GONE
        return
    }
    // One enabled entry is enough to show the layout, and the full list, disabled entries
    // included, goes to loadBanner.
    if (ads.any { it.enabled }) {
        layout.visibility = View.VISIBLE
        vm.loadBanner(this, placement, ads, layout, "bottom", null)
    } else {
        layout.visibility = View.GONE
    }
}

fun FragmentActivity.preloadBanner() {
    if (hasSplashAd()) {
        if (BannerAdManager.instance == null) BannerAdManager.instance = BannerAdManager(this)
        BannerAdManager.instance!!.showOpenAppAd()

    }
}
