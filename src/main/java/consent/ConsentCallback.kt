package consent

import com.google.android.ump.FormError

/**
 * Outcome of a consent request; exactly one final outcome is reported per request.
 */
interface ConsentCallback {
    fun onConsentFailed()

    fun onConsentPartial(purposeConsents: Int, vendorConsents: Int)

    fun onConsentGranted(personalised: Boolean)

    fun onConsentNotRequired()

    /**
     * The error carries the UMP FormError of the failed request or form.
     */
    fun onConsentError(error: FormError)

    fun onConsentFormShown()
}
