package tabs

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The explore tabs, in page order (FeaturePagerAdapter): each gets a custom view whose tv_tab
 * holds its title.
 */
class TabConfigurationStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * position indexes this array, so the pager must have at most four pages, in this order.
     */
    private val titles = intArrayOf(R.string.tab_all, R.string.tab_dog, R.string.tab_cat, R.string.tab_fun_fact)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_tab_explore, null)
        // getString needs the fragment attached while the mediator configures tabs.
        view.findViewById<TextView>(R.id.tv_tab).text = fragment.getString(titles[position])
        tab.customView = view
    }
}
