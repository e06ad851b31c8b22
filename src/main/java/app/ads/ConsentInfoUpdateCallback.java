/*
 * Runs after consent information updates successfully and maps the reported consent status to a
 * single ConsentCallback outcome. Depending on the status and on the stored options, it reports
 * that consent is not required, reports granted, partial or failed consent, or announces a form
 * and loads it through ConsentHelper. When it loads a form, it passes the two AtomicBoolean flags
 * into the action objects, so later success and error reports can each be delivered once.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentCallback;

public final class ConsentInfoUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public ConsentInfoUpdateCallback(ConsentInformation consentInformation, ConsentCallback resultConsentForm, ConsentHelper helper,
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
    public final void onConsentInfoUpdateSuccess() {

        // Statuses 0 and 1 both end in onConsentNotRequired, 2 always loads a form, and 3 inspects
        // stored consent; any other value reaches no branch and notifies nothing.
        int consentStatus = consentInformation.getConsentStatus();
        if (consentStatus != 0) {
            boolean noConsent = true;
            if (consentStatus != 1) {
                if (consentStatus != 2) {
                    if (consentStatus == 3) {
                        // Stored consent wins over forceForm: if consent is already given,
                        // onConsentGranted is called and no form is loaded.
                        if (ConsentHelper.INSTANCE.isConsentGiven(activity)) {
                            resultConsentForm.onConsentGranted(this.allowAds);
                        } else if (this.forceForm) {
                            // onConsentFormShown is reported before loading starts, so it fires
                            // even if the load later fails through OnceResultAction.
                            resultConsentForm.onConsentFormShown();
                            ConsentHelper.INSTANCE.loadConsentForm(activity,
                                    new OnceShowAction(isConsentSuccessCalled, helper,
                                            activity, resultConsentForm, this.allowAds),
                                    new OnceResultAction(isConsentErrorCalled, resultConsentForm));
                        } else {

                            // The result is partial if either count is nonzero, for example 0
                            // purposes and 2 vendors gives onConsentPartial(0, 2); only when both
                            // are 0 is onConsentFailed called.
                            if (ConsentHelper.INSTANCE.getPurposeCount(activity) != 0 || ConsentHelper.INSTANCE.getVendorCount(activity) != 0)
                                noConsent = false;
                            if (noConsent) {
                                resultConsentForm.onConsentFailed();
                            } else {
                                // The counts are read a second time rather than reusing the values
                                // from the check above.
                                int consentCount = ConsentHelper.INSTANCE.getPurposeCount(activity);
                                int vendorConsentCount = ConsentHelper.INSTANCE.getVendorCount(activity);

                                resultConsentForm.onConsentPartial(consentCount, vendorConsentCount);

                            }
                        }
                    }
                } else {
                    // Status 2 loads the form with OnceLoadAction, while the forced path under
                    // status 3 uses OnceShowAction; both use the same shared flags.
                    resultConsentForm.onConsentFormShown();
                    ConsentHelper.INSTANCE.loadConsentForm(activity,
                            new OnceLoadAction(isConsentSuccessCalled, helper,
                                    activity, resultConsentForm, this.allowAds),
                            new OnceResultAction(isConsentErrorCalled, resultConsentForm));
                }
            } else {
                resultConsentForm.onConsentNotRequired();
            }
        } else {
            resultConsentForm.onConsentNotRequired();
        }
    }

    public final ConsentInformation consentInformation;
    public final ConsentCallback resultConsentForm;
    public final ConsentHelper helper;
    /**
     * Held as a plain Activity even though the constructor requires a FragmentActivity.
     */
    public final Activity activity;
    /**
     * Only passed on to the action objects and never read directly here, so it is their calls that
     * clear the flags.
     */
    public final AtomicBoolean isConsentSuccessCalled;
    public final AtomicBoolean isConsentErrorCalled;
    public final boolean allowAds;
    public final boolean forceForm;
}
