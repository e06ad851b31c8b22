/*
 * Opens the prank sound list for the lull-to-sleep category, chosen from the category list
 * captured when the listener is built. Unlike the feature handlers, it logs no analytics event and
 * ignores the clicked view.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.view.View
import app.listeners.PrankSoundListFragmentArgs
import app.navigation.NavigationHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.Lambda

internal class HomeLullToSleepClickListener(
    val fragment: HomeLullToSleepFragment,
    val categories: List<CategorySound>
) : Lambda<Unit>(1),
    Function1<View, Unit> {
    /**
     * categories is fixed at construction, so a listener created before the fragment's list was
     * loaded keeps searching that earlier list.
     */
    override fun invoke(view: View) {
        // Opens the sound list of category 8, or the list without arguments if it is missing
        NavigationHelper.navigateSlideRight(
            fragment,
            R.id.prankSoundListFragment,
            categories.find { it.categoryId == HomeFragment.LULL_ID }?.let { category ->
                PrankSoundListFragmentArgs(category).toBundle()
            }
        )
    }
}
