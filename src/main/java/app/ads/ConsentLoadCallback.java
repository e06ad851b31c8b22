/*
 * Handles the dismissal of a UMP consent form. A null FormError hands the outcome to
 * ConsentHelper.notifyConsent, and a non-null one goes to onConsentError. Each path is gated by
 * its own AtomicBoolean, so each kind of result is delivered at most once per flag.
 */
package app.ads;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import consent.ConsentCallback;

public final class ConsentLoadCallback implements ConsentForm.OnConsentFormDismissedListener {
    public ConsentLoadCallback(AtomicBoolean isConsentErrorCalled, ConsentCallback resultConsentForm, AtomicBoolean isConsentSuccessCalled, ConsentHelper helper, Activity activity, boolean allowAds) {
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.resultConsentForm = resultConsentForm;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.helper = helper;
        this.activity = activity;
        this.allowAds = allowAds;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {

        // each flag lets only the first result through
        if (formError == null) {
            if (isConsentSuccessCalled.getAndSet(false)) {
                // ConsentHelper decides the final callback from the stored activity and allowAds,
                // so the dismissal itself carries no consent outcome.
                ConsentHelper.INSTANCE.notifyConsent(activity, resultConsentForm, this.allowAds);
            }
        } else if (isConsentErrorCalled.getAndSet(false)) {
            resultConsentForm.onConsentError(formError);
        }
    }

    public final AtomicBoolean isConsentErrorCalled;
    public final ConsentCallback resultConsentForm;
    public final AtomicBoolean isConsentSuccessCalled;
    public final ConsentHelper helper;
    public final Activity activity;
    public final boolean allowAds;
}
