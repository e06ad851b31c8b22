package app.callbacks

import androidx.fragment.app.Fragment
import app.listeners.ExplorePetWorldFunFactDetailFragmentArgs
import app.listeners.ExplorePetWorldPetDetailFragmentArgs
import app.navigation.NavigationHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicFunFact
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldListAllOrFunFactFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * Opens the detail of an item tapped on an "all" or "fun_fact" page (run once the interstitial is
 * done): a fun fact its fun-fact detail, a pet its pet detail, each with the page's type.
 */
class ExplorePetWorldAllSelectRunnable(
    private val item: PetWorldAll,
    private val kind: Int,
    private val host: Fragment,
) : Runnable {
    override fun run() {
        // The cast throws ClassCastException unless host is an
        // ExplorePetWorldListAllOrFunFactFragment; its pet type goes into both destinations'
        // arguments.
        val type = (host as ExplorePetWorldListAllOrFunFactFragment).petTypeLazy
        // TopicFunFact is checked first; every other PetWorldAll item is opened as a pet.
        if (item is TopicFunFact) {
            NavigationHelper.navigateSlideRight(
                host, R.id.explorePetWorldFunFactDetailFragment,
                ExplorePetWorldFunFactDetailFragmentArgs(item, type).toBundle()
            )
        } else {
            NavigationHelper.navigateSlideRight(
                host, R.id.explorePetWorldPetDetailFragment,
                ExplorePetWorldPetDetailFragmentArgs(item, type).toBundle()
            )
        }
    }
}
