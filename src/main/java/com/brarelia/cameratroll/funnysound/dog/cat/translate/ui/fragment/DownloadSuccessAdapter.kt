/*
 * Runs once an image download has finished: logs a parameterless analytics event and shows a toast
 * saying the image was saved, both through the detail fragment passed in at construction.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.Lambda
import app.navigation.NavigationHelper

class DownloadSuccessAdapter(
    val fragment: UnderstandPetTalkDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        AnalyticsLogger.logEvent(
            fragment.requireContext(),
            "successful_download_meme",
            null
        )
        NavigationHelper.showToast(fragment, fragment.getString(R.string.image_saved_success_msg))
    }
}
