/*
 * Back stack listener that keeps the navigator state in step with FragmentManager changes. It
 * matches each fragment to a back stack entry by comparing the fragment's tag with the entry id.
 * Started changes prepare the matched entry for its transition, and committed ones pass it with
 * the state to FragmentNavigator.k.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import app.nav.NavigationController

internal class FragmentNavigatorListener(
    private val state: NavigationController.ControllerNavigatorState,
    private val navigator: FragmentNavigator
) : FragmentManager.OnBackStackChangedListener {

    /**
     * Nothing is done here; all work happens in the per-fragment started and committed callbacks.
     */
    override fun onBackStackChanged() {
    }

    override fun onBackStackChangeCommitted(fragment: Fragment, stackChanged: Boolean) {
        val currentList = state.backStack.value
        // Entries still in transition are appended after the back stack, so after reversing they
        // are searched first, and within each part the latest entry with the id wins.
        val list = currentList + state.transitionsInProgress.value

        val reversed = list.reversed()
        val entry = reversed.find { it.id == fragment.tag }
        // A commit that is not a stack change, for a fragment matching no entry, throws.
        if (!stackChanged && entry == null) {
            throw IllegalArgumentException(
                "The fragment $fragment is unknown to the FragmentNavigator." +
                        " Please use the navigate() function to add fragments" +
                        " to the FragmentNavigator managed FragmentManager."
            )
        }
        if (entry != null) {
            FragmentNavigator.k(fragment, entry, state)
            if (stackChanged) {
                val stackIsEmpty = navigator.m().isEmpty()
                // An entry is popped with its transition only on a stack change whose fragment is
                // being removed, and only when the navigator check above finds nothing.
                if (stackIsEmpty && fragment.isRemoving) {
                    state.popWithTransition(entry, false)
                }
            }
        }
    }

    override fun onBackStackChangeStarted(fragment: Fragment, stackChanged: Boolean) {
        if (stackChanged) {
            val list = state.backStack.value.reversed().find { it.id == fragment.tag }
            list?.let { state.prepareForTransition(it) }
        }
    }
}
