package app.ads;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import consentapi.ConsentError;
import consentapi.PrivacyForm;
import consentresult.ConsentResultCallback;

/**
 * Dismiss listener for the settings form. A null error means the form closed successfully.
 */
public final class ConsentLoadCallback implements PrivacyForm.OnDismissedListener {
    public ConsentLoadCallback(AtomicBoolean isConsentErrorCalled, ConsentResultCallback resultConsentForm, AtomicBoolean isConsentSuccessCalled, ConsentHelper helper, Activity activity, boolean allowAds) {
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.resultConsentForm = resultConsentForm;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.helper = helper;
        this.activity = activity;
        this.allowAds = allowAds;
    }

    @Override
    public final void onDismissed(ConsentError formError) {
        final AtomicBoolean isConsentErrorCalled = this.isConsentErrorCalled;
        final ConsentResultCallback resultConsentForm = this.resultConsentForm;
        final AtomicBoolean isConsentSuccessCalled = this.isConsentSuccessCalled;
        Activity activity = this.activity;

        // each flag lets only the first result through
        if (formError == null) {
            if (isConsentSuccessCalled.getAndSet(false)) {
                ConsentHelper.handleConsentResult(activity, resultConsentForm, this.allowAds);
            }
        } else if (isConsentErrorCalled.getAndSet(false)) {
            resultConsentForm.onError(formError);
        }
    }

    public final AtomicBoolean isConsentErrorCalled;
    public final ConsentResultCallback resultConsentForm;
    public final AtomicBoolean isConsentSuccessCalled;
    public final ConsentHelper helper;
    public final Activity activity;
    public final boolean allowAds;
}
