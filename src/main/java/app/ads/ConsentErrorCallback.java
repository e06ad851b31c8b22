package app.ads;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SettingFragment$ConsentListener;

import java.util.concurrent.atomic.AtomicBoolean;

import consentapi.ConsentError;
import consentapi.ConsentInfo;
import consentresult.ConsentResultCallback;

/**
 * Forwards a consent info update failure to the callback, gated by a flag shared with other
 * callbacks.
 */
public final class ConsentErrorCallback implements ConsentInfo.OnUpdateFailureListener {

    public ConsentErrorCallback(AtomicBoolean isConsentErrorCalled, SettingFragment$ConsentListener resultConsentForm) {
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.resultConsentForm = resultConsentForm;
    }

    @Override
    public final void onUpdateFailure(ConsentError formError) {
        final AtomicBoolean isConsentErrorCalled = this.isConsentErrorCalled;
        final ConsentResultCallback resultConsentForm = this.resultConsentForm;
        // only the first error is passed on
        if (isConsentErrorCalled.getAndSet(false)) {
            resultConsentForm.onError(formError);
        }
    }

    public final AtomicBoolean isConsentErrorCalled;
    public final ConsentResultCallback resultConsentForm;
}
