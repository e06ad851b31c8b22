/*
 * Once a non-null owner arrives and the fragment's tag is not in navigator.m(), attaches
 * navigator.h(backStackEntry) as an observer of the fragment's view lifecycle.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import app.nav.BackStackEntry

internal class ViewLifecycleObserver(
    private val navigator: FragmentNavigator,
    private val fragment: Fragment,
    private val backStackEntry: BackStackEntry
) : (LifecycleOwner?) -> Unit {
    override fun invoke(owner: LifecycleOwner?) {
        if (owner == null) {
            return
        }
        if (navigator.m().contains(fragment.tag)) {
            return
        }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // A view lifecycle that is not yet CREATED, or is already DESTROYED, gets no observer.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.addObserver(navigator.h(backStackEntry))
        }
    }
}
