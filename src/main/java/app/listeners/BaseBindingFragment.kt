package app.listeners

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.p_2
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.navigation.NavigationHelper
import com.brarelia.pet.been.together.choose.dog.cat.R

open class BaseBindingFragment<T : ViewBinding> (
) : Fragment () {

    /**
     * Null outside the view lifecycle. It is cleared in onDestroyView so the fragment holds no
     * views after they are destroyed.
     */
    var binding: T? = null

    override fun onDestroyView () {
        super.onDestroyView ()
        binding = null
    }

    /**
     * Final so every subclass keeps the same order: the window colors and the p_2.g check run
     * before loadData.
     */
    final override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated (view, savedInstanceState)
        setupWindowAndCheckNetwork ()
        loadData ()
    }

    // Subclasses load their content here.
    open fun loadData () {

    }

    open fun setupWindowAndCheckNetwork () {

        val color =
            ResourcesCompat.getColor(resources, R.color.white, null)
        activity?.window?.statusBarColor = color
        activity?.window?.navigationBarColor = color

        if (!p_2.g(requireContext())) {
            val message = getString(R.string.no_internet)
            NavigationHelper.showToast(this,message)
        }
    }
}
