/*
 * When a consent-info update succeeds and showForm is true, reports that a form is shown and opens
 * the UMP privacy options form. Its dismissal goes to a ConsentLoadCallback built from the same
 * callback, flags and allowAds, and that callback reports the final result.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentCallback;

public final class ConsentSettingsCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public ConsentSettingsCallback(boolean showForm, ConsentCallback resultConsentForm,
                               FragmentActivity activity, AtomicBoolean isConsentErrorCalled,
                               AtomicBoolean isConsentSuccessCalled, ConsentHelper helper,
                               boolean allowAds) {
        this.showForm = showForm;
        this.resultConsentForm = resultConsentForm;
        this.activity = activity;
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.helper = helper;
        this.allowAds = allowAds;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // With showForm false, the success is ignored and resultConsentForm receives no call at
        // all.
        if (showForm) {
            // Reported before showPrivacyOptionsForm runs, so listeners hear "shown" even if that
            // form later ends in an error.
            resultConsentForm.onConsentFormShown();
            ConsentLoadCallback callback =
                    new ConsentLoadCallback(isConsentErrorCalled, resultConsentForm, isConsentSuccessCalled, helper, activity, this.allowAds);
            // UMP shows the privacy options form and reports its dismissal to the callback.
            UserMessagingPlatform.showPrivacyOptionsForm(activity, callback);
        }
    }

    public final boolean showForm;
    public final ConsentCallback resultConsentForm;
    public final Activity activity;
    public final AtomicBoolean isConsentErrorCalled;
    public final AtomicBoolean isConsentSuccessCalled;
    public final ConsentHelper helper;
    public final boolean allowAds;
}
