package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FeaturePagerAdapter(fragment : Fragment) : FragmentStateAdapter(fragment){
    /**
     * The page count is fixed at four.
     */
    override fun getItemCount(): Int = 4

    /**
     * Every position gets a new, empty Fragment, and position is not used.
     */
    override fun createFragment(position: Int): Fragment = Fragment()

}
