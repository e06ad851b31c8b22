/*
 * Handles a pet option pick by logging a click event tagged with the option's resolved name
 * string, then opening the option only after a full-screen ad step.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import app.navigation.NavigationHelper

internal class OptionClickHandler(
    private val fragment: ChooseRightPetFragment,
) : (OptionChoosePet) -> Unit {
    override fun invoke(option: OptionChoosePet) {
        AnalyticsLogger.logEvent(
            fragment.requireContext(),
            "click_choose_pet_option",
            mapOf("option_type" to fragment.getString(option.nameOption)),
        )
        // The option is not opened here; it is wrapped in a runnable holding this fragment and the
        // option, which runs after the ad step.
        NavigationHelper.showFullScreenAdThen(
            fragment,
            OptionOpenRunnable(fragment, option),
        )
    }
}
