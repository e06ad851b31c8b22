package app.navigation

import app.adkit.LoadedAd
import app.ads.RewardedAdManager
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundCategoryListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

class CategoryLoadCallback(
    private val fragment: PrankSoundCategoryListFragment,
    private val onAdReady: Runnable
) : RewardedAdManager.RewardedAdCallback() {
    override fun onAdReady(ad: LoadedAd) {
        onAdReady.run()
    }

    /**
     * On failure only a toast is shown; onAdReady never runs.
     */
    override fun onAdFailed(message: String) {
        val errorMessage = fragment.getString(R.string.error_message)
        fragment.showToast(errorMessage)
    }
}
