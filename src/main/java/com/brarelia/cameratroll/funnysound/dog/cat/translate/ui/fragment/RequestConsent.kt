package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import androidx.fragment.app.FragmentActivity
import app.ads.ConsentErrorCallback
import app.ads.ConsentHelper
import app.ads.ConsentInfoUpdateCallback
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Requests a consent info update and reports its outcome to the callback. On the first check a
 * form is loaded when nothing is stored yet; later checks only report what is stored.
 */
object RequestConsent {
    fun invoke(activity: FragmentActivity, isFirst: Boolean, callback: ConsentCallback) {
        // The two flags let at most one success and one error through.
        val isConsentSuccessCalled = AtomicBoolean(true)
        val isConsentErrorCalled = AtomicBoolean(true)
        // The consent state stored before this request's update.
        val consentGiven = ConsentHelper.isConsentGiven(activity)
        // Every request is made as not under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The outcome arrives asynchronously, so invoke returns at once and the callback reports
        // the result later.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInfoUpdateCallback(
                consentInformation, callback, ConsentHelper, activity, consentGiven, isFirst,
                isConsentSuccessCalled, isConsentErrorCalled
            ),
            ConsentErrorCallback(isConsentErrorCalled, callback)
        )
    }
}
