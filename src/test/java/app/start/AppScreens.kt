package app.start

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: run the main looper (and let background work finish) until [done] holds. */
fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** The id of the screen the navigation graph shows. */
fun FragmentActivity.currentScreen(): Int? =
    Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id
