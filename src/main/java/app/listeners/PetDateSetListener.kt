/*
 * Handles a picked date for a pet counter: logs the choice, warns with a toast on days after
 * maxDate, and otherwise hands a counter to the fragment's view model. isNew decides between
 * creating a counter and changing the start date of the current pager page's counter.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.navigation.showToast
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetBeenTogetherFragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import java.util.Calendar
import java.util.Date

class PetDateSetListener(
    val fragment: PetBeenTogetherFragment,
    val isNew: Boolean,
    val calendar: Calendar,
    val maxDate: Date
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        AnalyticsLogger.logEvent(
            fragment.requireContext(),
            "click_ok_calendar ",
            mapOf(
                "pet_no" to if (isNew) {
                    "pet_new"
                } else {
                    // An existing pet is tagged by its pager position counted from one, so page 0
                    // reports 1.
                    fragment.getString(
                        R.string.title_pet_been_together_for_tracking,
                        fragment.binding.vpRelationshipDates.currentItem + 1
                    )
                }
            )
        )


        // The picked day is compared with maxDate from its start, so today is accepted at any time
        // of day.
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        if (calendar.time.after(maxDate)) {
            fragment.showToast(
                fragment.getString(R.string.future_date_pick_warning)
            )
        } else {
            val date = Calendar.getInstance()
            // Calendar.getInstance starts at the current moment and this set changes only the
            // date, so startDate keeps the time of day of picking.
            date.set(year, month, dayOfMonth)
            val counter = if (isNew) {
                // The id is the current epoch milliseconds narrowed by toInt to the low 32 bits.
                PetCounter(
                    id = System.currentTimeMillis().toInt(),
                    startDate = date.timeInMillis
                )
            } else {
                val currentItem = fragment.binding.vpRelationshipDates.currentItem
                // Assumes petCounters holds the counters in the same order as the pager pages.
                val currentCounter = fragment.petCounters[currentItem]
                currentCounter.copy(startDate = date.timeInMillis)
            }
            fragment.viewModel.saveCounter(counter)
        }
    }
}
