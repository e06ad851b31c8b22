package app.start

import adconfig.AdConfig
import adconfig.AdConfigManager
import adconfig.AdItem
import adconfig.InterstitialConfig
import android.content.Context
import android.os.Looper
import app.ads.AdNetwork
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: run the main looper (and let background work finish) until [done] holds. */
fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    // The deadline counts wall-clock time. Each pass moves looper time 100 ms, so looper time runs
    // well ahead of it.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // done() is checked before the deadline, so a condition that already holds returns without
        // idling.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Moving the main looper's clock on 100 ms a pass lets delayed posts run. The sleep gives
        // background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** The id of the screen the navigation graph shows. */
fun FragmentActivity.currentScreen(): Int? =
    Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

/**
 * Hands the ad config stand-in a config that names every network for every placement, in enum
 * order, so each load goes through every network's stand-in, which answers no fill; null takes it back.
 */
fun deliverNoFillAds(context: Context, on: Boolean = true) {
    val units = AdNetwork.entries.map { AdItem(it.adapterName, "unit-" + it.adapterName, true, false, null, null) }
    val placements = listOf("full_splash", "full_home", "full_backup", "rewarded", "native_exit", "cls_banner_home", "open_app")
        .associateWith { units }
    // The same map serves as placements and ad units. Off delivers null, so isAdEnabled() turns
    // false again.
    AdConfigManager.getInstance(context).deliver(if (on) AdConfig(placements, placements, InterstitialConfig(30)) else null)
}
