/*
 * Forwards each tab selection event to an optional lambda.
 */
package app.ui.helpers

import com.google.android.material.tabs.TabLayout

/**
 * Constructor order is unselected, reselected, selected, which differs from the order of the
 * overrides; a null lambda skips that event.
 */
class TabSelectionListener(
    private val callbackUnselected: ((tab:TabLayout.Tab)-> Unit)?,
    private val callbackReselected: ((tab: TabLayout.Tab)->Unit)?,
    private val callbackSelected: ((tab: TabLayout.Tab)->Unit)?
): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        callbackSelected?.invoke(tab)

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        callbackUnselected?.invoke(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        callbackReselected?.invoke(tab)
    }
}
