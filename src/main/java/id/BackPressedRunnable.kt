package id

import app.navigation.NavigationHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SharePetCounterFragment

/**
 * Back press of SharePetCounterFragment: goes back to the counters.
 */
class BackPressedRunnable(val fragment: SharePetCounterFragment, val action: Int) : Runnable {
    override fun run() {
        // Pops the same way whatever action holds.
        NavigationHelper.popBackStackSafely(fragment, null)
    }
}
