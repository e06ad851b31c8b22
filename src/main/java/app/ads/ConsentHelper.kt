/*
 * Reads the IAB TCF consent strings that a consent tool keeps in the default SharedPreferences and
 * turns them into a result for a ConsentCallback. It also loads and shows the User Messaging
 * Platform consent form. isConsentGiven combines per-id checks made by hasConsentBit.
 * notifyConsent then chooses granted, failed or partial from that result and from the counts given
 * by getPurposeCount and getVendorCount. The object keeps no state of its own, so every call reads
 * the preferences again.
 */
package app.ads

import android.app.Activity
import android.content.Context
import consent.ConsentCallback
import android.preference.PreferenceManager
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

object ConsentHelper {

    /**
     * Each of these purpose ids must have its consent bit set, together with the vendor consent
     * bit.
     */
    private val purposeConsents = listOf(1, 3, 4)
    /**
     * Each of these ids must pass through either the legitimate-interest route or the consent
     * route; see the check in isConsentGiven.
     */
    private val specialFeatures = listOf(2, 7, 9, 10)
    private const val VENDOR_ID = 755

    /**
     * Missing keys read as empty strings, so every bit check fails and the result is false. The
     * vendor check needs strings at least 755 characters long.
     */
    fun isConsentGiven(activity: Activity): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val selectedPurposes = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val selectedVendors = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        val purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        val vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""

        val vendorOK = hasConsentBit(VENDOR_ID, selectedVendors)
        val vendorLegitimateOK = hasConsentBit(VENDOR_ID, vendorLegitimateInterests)
        val purposesOK =
            purposeConsents.all { hasConsentBit(it, selectedPurposes) } && vendorOK
        // && binds tighter than ||, so each id passes when its legitimate-interest bit and the
        // vendor legitimate-interest bit are both set, or when its consent bit and the vendor
        // consent bit are both set. For example, purposes "1011111111", legitimate interests "01"
        // and both vendor bits set: id 2 fails the consent route but passes the other.
        return purposesOK && specialFeatures.all { hasConsentBit(
            it,
            purposeLegitimateInterests
        ) && vendorLegitimateOK || hasConsentBit(
            it,
            selectedPurposes
        ) && vendorOK }
    }

    /**
     * The failed case needs both counts to be zero. Any set purpose or vendor bit without full
     * consent gives a partial result, and the counts are read again for it.
     */
    fun notifyConsent(activity: Activity, callback: ConsentCallback, canRequestAds: Boolean) {
        if (isConsentGiven(activity)) {
            callback.onConsentGranted(canRequestAds)
        } else if (getPurposeCount(activity) == 0 && getVendorCount(activity) == 0) {
            callback.onConsentFailed()
        } else {
            callback.onConsentPartial(getPurposeCount(activity), getVendorCount(activity))
        }
    }

    /**
     * Counts every character that is not '0', which is the set bits. For example, "10110" becomes
     * "111", so the count is 3. A missing key defaults to "0" and gives 0.
     */
    fun getPurposeCount(context: Context): Int {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val purposeConsentString = sharedPref.getString("IABTCF_PurposeConsents", "0")
        return if (purposeConsentString != null) purposeConsentString.replace(
            "0",
            ""
        ).length else 0
    }

    fun getVendorCount(context: Context): Int {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val vendorConsentString = sharedPref.getString("IABTCF_VendorConsents", "0")
        return if (vendorConsentString != null) vendorConsentString.replace("0", "")
            .length else 0
    }

    // TCF consent strings hold one '0'/'1' character per id, starting at id 1
    private fun hasConsentBit(bit: Int, str: String): Boolean {
        return str.length >= bit && str[bit - 1] == '1'
    }

    /**
     * onSuccess runs only after the form has been shown and dismissed without an error. Both a
     * load failure and a show error go to onError.
     */
    fun loadConsentForm(
        activity: Activity, onSuccess: () -> Unit, onError: (FormError) -> Unit
    ) {
        val listener = UserMessagingPlatform.OnConsentFormLoadSuccessListener { consentForm ->
            consentForm.show(activity) { formError ->
                if (formError != null) {
                    onError(formError)
                } else {
                    onSuccess()
                }
            }
        }
        val failureListener = UserMessagingPlatform.OnConsentFormLoadFailureListener { formError ->
            onError(formError)
        }
        UserMessagingPlatform.loadConsentForm(activity, listener, failureListener)
    }

}
