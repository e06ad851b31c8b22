package app.listeners

import android.os.Bundle
import android.view.View
import app.network.isNetworkAvailable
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
    var _binding: T? = null

    /** The view binding while the view exists; reading it outside the view lifecycle throws. */
    var binding: T
        get() = _binding!!
        set(value) {
            _binding = value
        }

    override fun onDestroyView () {
        super.onDestroyView ()
        _binding = null
    }

    /**
     * Final so every subclass keeps the same order: the window colors and the network check run
     * first, then the observers are set up before the views that load data into them, then loadData.
     */
    final override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated (view, savedInstanceState)
        setupWindowAndCheckNetwork ()
        observeViewModels ()
        setupViews ()
        loadData ()
    }

    // Subclasses observe their view models here.
    open fun observeViewModels () {

    }

    // Subclasses set up their views here.
    open fun setupViews () {

    }

    // Subclasses load their content here.
    open fun loadData () {

    }

    open fun setupWindowAndCheckNetwork () {

        val color =
            ResourcesCompat.getColor(resources, R.color.white, null)
        activity?.window?.statusBarColor = color
        activity?.window?.navigationBarColor = color

        if (!requireContext().isNetworkAvailable()) {
            val message = getString(R.string.no_internet)
            NavigationHelper.showToast(this,message)
        }
    }
}
