/*
 * Logs click_heart_date naming the relationship page currently shown, then calls the fragment's
 * showDatePicker with false.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.pet.been.together.choose.dog.cat.R

internal class PetBeenTogetherOpenDatePickerHandler(val fragment: PetBeenTogetherFragment) :
    () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // currentItem is zero-based, so one is added before formatting the string. On the first
        // page, index 0, the resource receives 1.
        AnalyticsLogger.logEvent(
            context, "click_heart_date", mapOf(
                Pair(
                    "pet_no", fragment.getString(
                        R.string.title_pet_been_together_for_tracking,
                        fragment.binding.vpRelationshipDates.currentItem + 1
                    )
                )
            )
        )
        fragment.showDatePicker(false)
    }
}
