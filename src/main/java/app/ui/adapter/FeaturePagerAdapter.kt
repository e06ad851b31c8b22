/*
 * Supplies four pages for a ViewPager2, each a fragment told which list to show through a "type"
 * argument. Two pages use one fragment class and two use the other.
 */
package app.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldListAllOrFunFactFragment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldListPetFragment

class FeaturePagerAdapter(fragment : Fragment) : FragmentStateAdapter(fragment){
    /**
     * This must match the pages createFragment tells apart. Any position from 3 up falls to the
     * else branch and gets the fun_fact page.
     */
    override fun getItemCount(): Int = 4

    /**
     * The pages in tab order (tabs.TabConfigurationStrategy): all, dogs, cats, fun facts.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ExplorePetWorldListAllOrFunFactFragment().apply { arguments = bundleOf("type" to "all") }
        1 -> ExplorePetWorldListPetFragment().apply { arguments = bundleOf("type" to "Dog") }
        2 -> ExplorePetWorldListPetFragment().apply { arguments = bundleOf("type" to "Cat") }
        else -> ExplorePetWorldListAllOrFunFactFragment().apply { arguments = bundleOf("type" to "fun_fact") }
    }

}
