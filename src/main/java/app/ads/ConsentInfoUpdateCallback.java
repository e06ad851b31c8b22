package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SplashFragment$ConsentListener;

import java.util.concurrent.atomic.AtomicBoolean;

import consentapi.ConsentInfo;
import consentimpl.ConsentInfoImpl;
import consentresult.ConsentResultCallback;

/**
 * Turns the stored consent status into exactly one call on the result callback once the consent
 * info update succeeds, except for unknown statuses.
 */
public final class ConsentInfoUpdateCallback implements ConsentInfo.OnUpdateSuccessListener {

    public ConsentInfoUpdateCallback(ConsentInfoImpl consentInformation, SplashFragment$ConsentListener resultConsentForm, ConsentHelper helper,
                        FragmentActivity activity, boolean allowAds, boolean forceForm, AtomicBoolean isConsentSuccessCalled, AtomicBoolean isConsentErrorCalled) {
        this.consentInformation = consentInformation;
        this.resultConsentForm = resultConsentForm;
        this.helper = helper;
        this.activity = activity;
        this.allowAds = allowAds;
        this.forceForm = forceForm;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.isConsentErrorCalled = isConsentErrorCalled;
    }

    @Override
    public final void onUpdateSuccess() {
        final ConsentInfo consentInformation = this.consentInformation;
        final ConsentResultCallback resultConsentForm = this.resultConsentForm;
        final ConsentHelper helper = this.helper;
        final Activity activity = this.activity;
        final AtomicBoolean isConsentSuccessCalled = this.isConsentSuccessCalled;
        final AtomicBoolean isConsentErrorCalled = this.isConsentErrorCalled;

        // The cast always holds, because the constructor only accepts a ConsentInfoImpl for this
        // final field.
        ConsentInfoImpl consentInfo = (ConsentInfoImpl) consentInformation;
        boolean updateCalled;
        synchronized (consentInfo.updateLock) {
            updateCalled = consentInfo.consentInfoUpdateHasBeenCalled;
        }
        // the stored status reads as 0 until an update has been requested
        int consentStatus = !updateCalled ? 0 : consentInfo.storage.preferences.getInt("consent_status", 0);
        // Statuses 0 and 1 both report consent not required, 2 always loads the form, and 3
        // decides from stored consent. Any other value makes no callback at all.
        if (consentStatus != 0) {
            boolean noConsent = true;
            if (consentStatus != 1) {
                if (consentStatus != 2) {
                    if (consentStatus == 3) {
                        // Existing consent wins over forceForm. The form is loaded only when
                        // nothing is held yet and forceForm is set.
                        if (ConsentHelper.hasConsent(activity)) {
                            resultConsentForm.onConsentObtained(this.allowAds);
                        } else if (this.forceForm) {
                            resultConsentForm.onFormLoading();
                            // The success and error flags are passed to the form actions, so the
                            // form's outcome is reported through them rather than here.
                            ConsentHelper.loadConsentForm(activity,
                                    new OnceShowAction(isConsentSuccessCalled, helper,
                                            activity, resultConsentForm, this.allowAds),
                                    new OnceResultAction(isConsentErrorCalled, resultConsentForm));
                        } else {

                            // Only both counts being zero counts as no consent. For example,
                            // counts of 2 and 0 give onPartialConsent(2, 0).
                            if (ConsentHelper.getConsentCount(activity) != 0 || ConsentHelper.getVendorConsentCount(activity) != 0)
                                noConsent = false;
                            if (noConsent) {
                                resultConsentForm.onNoConsent();
                            } else {
                                int consentCount = ConsentHelper.getConsentCount(activity);
                                int vendorConsentCount = ConsentHelper.getVendorConsentCount(activity);

                                resultConsentForm.onPartialConsent(consentCount, vendorConsentCount);

                            }
                        }
                    }
                } else {
                    resultConsentForm.onFormLoading();
                    ConsentHelper.loadConsentForm(activity,
                            new OnceLoadAction(isConsentSuccessCalled, helper,
                                    activity, resultConsentForm, this.allowAds),
                            new OnceLoadResultAction(isConsentErrorCalled, resultConsentForm));
                }
            } else {
                resultConsentForm.onConsentNotRequired();
            }
        } else {
            resultConsentForm.onConsentNotRequired();
        }
    }

    public final ConsentInfo consentInformation;
    public final ConsentResultCallback resultConsentForm;
    public final ConsentHelper helper;
    public final Activity activity;
    public final AtomicBoolean isConsentSuccessCalled;
    public final AtomicBoolean isConsentErrorCalled;
    public final boolean allowAds;
    public final boolean forceForm;
}
