/*
 * Shows the image-save failure message as a toast on the detail fragment each time this
 * no-argument callback is invoked.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.navigation.NavigationHelper
import com.brarelia.pet.been.together.choose.dog.cat.R

internal class ImageSaveFailHandler(
    private val fragment: UnderstandPetTalkDetailFragment,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.showToast(fragment, fragment.getString(R.string.image_saved_fail_msg))
    }
}
