/*
 * Runs when a category sound is tapped. It wraps a PrankSoundAction in a CategoryLoadCallback and
 * shows a rewarded ad through the shared BannerAdManager. If no ad is ready, it first loads one
 * behind a progress dialog. Nothing happens while the fragment has no activity.
 */
package app.listeners

import android.app.ProgressDialog
import app.adloading.RewardedAdLoadCallback2
import app.ads.BannerAdManager
import app.callbacks.PrankSoundAction
import app.navigation.CategoryLoadCallback
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundCategoryListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R

class PrankSoundCategoryClickAction(
    val fragment: PrankSoundCategoryListFragment,
    val sound: CategorySound
) : () -> Unit {

    override fun invoke() {
        val callback = PrankSoundAction(fragment, 2, sound)
        val activity = fragment.activity
        if (activity != null) {
            val loadCallback = CategoryLoadCallback(fragment, callback)
            // The manager is built from this activity on first use; every later call reuses the
            // static instance.
            if (BannerAdManager.instance == null) {
                BannerAdManager.instance = BannerAdManager(activity)
            }
            val adManager = BannerAdManager.instance!!
            if (adManager.isRewardedLoaded()) {
                adManager.showRewarded(activity, loadCallback)
            } else {
                // Show a blocking progress dialog while the rewarded ad loads.
                val dialog = ProgressDialog(activity)
                dialog.setMessage(activity.getString(R.string.common_title_loading))
                dialog.setCancelable(false)
                dialog.show()
                // The dialog, the manager, loadCallback and the same 2 given to PrankSoundAction
                // all go into the callback passed to the cache's loadAd under the "rewarded" key.
                val adCallback = RewardedAdLoadCallback2(dialog, adManager, activity, loadCallback, 2)
                adManager.getCache().loadAd(activity, "rewarded", adCallback)
            }
        }
    }
}
