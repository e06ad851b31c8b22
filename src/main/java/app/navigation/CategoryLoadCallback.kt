/*
 * Rewarded ad callback for the category list screen. A ready ad runs the given runnable and
 * ignores the reward item. A failure shows the error_message string through showToast, and
 * getString throws if the fragment is detached.
 */
package app.navigation

import app.ads.RewardedAdManager
import com.google.android.gms.ads.rewarded.RewardItem
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundCategoryListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

class CategoryLoadCallback(
    private val fragment: PrankSoundCategoryListFragment,
    private val onAdReady: Runnable
) : RewardedAdManager.RewardedAdCallback() {
    override fun onAdReady(ad: RewardItem?) {
        onAdReady.run()
    }

    override fun onAdFailed(error: String?) {
        val errorMessage = fragment.getString(R.string.error_message)
        fragment.showToast(errorMessage)
    }
}
