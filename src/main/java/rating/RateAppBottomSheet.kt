/*
 * Shows a rating sheet in which either rating bar records the picked count and enables the rate
 * button. The button then starts a store-page view or a feedback mail and closes the sheet.
 */
package rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.bg.common.rate.ApplicationRatingBar
import com.bg.common.rate.EmojiRatingBar
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for a rating with the emoji and the star bars (arguments "email" and "appName"). Rate sends
 * 4 or 5 to the app's store page and a lower rating to the feedback address by mail.
 */
class RateAppBottomSheet : BottomSheetDialogFragment() {
    /**
     * Zero until a bar reports a pick. It then holds the last value from whichever bar was touched
     * last.
     */
    private var rating = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_rate_app, container, false)
        val appName = arguments?.getString("appName") ?: getString(R.string.app_name)
        val email = arguments?.getString("email") ?: ""
        val rateButton = view.findViewById<Button>(R.id.btn_rate)
        view.findViewById<TextView>(R.id.tv_rate_title).text = getString(R.string.rate_title, appName)
        // Both bars share this one lambda, so a pick on either overwrites the same rating.
        val onRate = { stars: Int ->
            rating = stars
            rateButton.isEnabled = true
        }
        view.findViewById<EmojiRatingBar>(R.id.emoji_rating_bar).onRateListener = onRate
        view.findViewById<ApplicationRatingBar>(R.id.star_rating_bar).onRateListener = onRate
        rateButton.setOnClickListener {
            // The threshold is 4. A pick of 4 opens the store page, while a pick of 3 opens a mail
            // whose subject is formatted with the app name and 3. With no email argument, the
            // mailto URI has no address.
            val intent = if (rating >= 4) {
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}"))
            } else {
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.rate_feedback_subject, appName, rating))
            }
            // If no app can handle the intent, the exception is only printed and the sheet is
            // still dismissed.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
        return view
    }
}
