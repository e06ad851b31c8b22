/*
 * Logs click_heart_date with pet_no fixed to pet_new, then calls the fragment's showDatePicker
 * with true.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger

internal class PetBeenTogetherAddRelationshipHandler(val fragment: PetBeenTogetherFragment) :
    () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        AnalyticsLogger.logEvent(
            context,
            "click_heart_date",
            mapOf(Pair("pet_no", "pet_new"))
        )
        fragment.showDatePicker(true)
    }
}
