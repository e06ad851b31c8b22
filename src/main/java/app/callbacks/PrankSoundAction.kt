package app.callbacks

import app.listeners.PrankSoundListFragmentArgs
import app.navigation.NavigationHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundCategoryListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * The category list's actions on [sound]: kind 2 (the reward was earned) unlocks it and opens it,
 * kind 3 opens it.
 */
class PrankSoundAction(
    val fragment: PrankSoundCategoryListFragment,
    val kind: Int,
    val sound: CategorySound
) : Runnable {
    override fun run() {
        // Only kind 2 unlocks; every other kind, not only 3, goes straight to navigation.
        if (kind == 2) {
            // The item's own flag is cleared as well, so the list opened below gets an unlocked
            // sound.
            sound.isLock = false
            fragment.featureViewModel.unlockCategory(sound)
        }
        NavigationHelper.navigateSlideRight(fragment, R.id.prankSoundListFragment, PrankSoundListFragmentArgs(sound).toBundle())
    }
}
