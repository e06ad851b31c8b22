/*
 * Forwards a failed consent-info update to a ConsentCallback, at most once per shared flag:
 * AtomicBoolean.getAndSet(false) returns the old value, so only a caller that finds the flag still
 * true reports the error.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentCallback;

public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public ConsentErrorCallback(AtomicBoolean isConsentErrorCalled, ConsentCallback resultConsentForm) {
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.resultConsentForm = resultConsentForm;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // only the first error is passed on
        if (isConsentErrorCalled.getAndSet(false)) {
            resultConsentForm.onConsentError(formError);
        }
    }

    /**
     * Once any holder of this same AtomicBoolean clears it, every later error reported through it
     * is dropped.
     */
    public final AtomicBoolean isConsentErrorCalled;
    public final ConsentCallback resultConsentForm;
}
