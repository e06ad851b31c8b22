package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.z80;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SettingFragment$ConsentListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consentapi.ConsentInfo;
import consentapi.ConsentRequestParams;
import consentapi.PrivacyForm;
import consentimpl.CategorySoundStore;
import consentimpl.ConsentFormLoader;
import consentimpl.ConsentInfoImpl;
import consentimpl.ConsentRequestRunner;
import consentimpl.ConsentRequestTask;
import consentimpl.FormNotLoadedTask;
import consentimpl.MissingConsentInfoTask;
import consentimpl.MissingFormTask;
import consentimpl.PetCounterStore;
import consentimpl.RetryFailureListener;
import consentimpl.RetrySuccessListener;
import consentresult.ConsentResultCallback;

/**
 * Shows the privacy form from settings after a consent info update, and reports the outcome to the
 * callback through ConsentLoadCallback.
 */
public final class ConsentSettingsCallback implements ConsentInfo.OnUpdateSuccessListener {

    public ConsentSettingsCallback(boolean showForm, SettingFragment$ConsentListener resultConsentForm,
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
    public final void onUpdateSuccess() {
        boolean flag = this.showForm;
        ConsentResultCallback resultConsentForm = this.resultConsentForm;
        Activity activity = this.activity;
        AtomicBoolean isConsentErrorCalled = this.isConsentErrorCalled;
        AtomicBoolean isConsentSuccessCalled = this.isConsentSuccessCalled;
        ConsentHelper helper = this.helper;
        // With showForm false, the update is accepted and nothing is reported.
        if (flag) {
            resultConsentForm.onFormLoading();
            ConsentLoadCallback callback =
                    new ConsentLoadCallback(isConsentErrorCalled, resultConsentForm, isConsentSuccessCalled, helper, activity, this.allowAds);
            // The form loader is fetched before the null check on the consent info, and is only
            // used at the end.
            ConsentFormLoader consentRequest = PetCounterStore.get(activity).getFormLoader();
            CategorySoundStore.checkMainThread();

            ConsentInfoImpl consentInfo = PetCounterStore.get(activity).getConsentInfo();
            // Without consent info, the missing-info task is posted and nothing else runs.
            if (consentInfo == null) {
                CategorySoundStore.mainHandler.post(new MissingConsentInfoTask(callback));
                return;
            }

            // Requirement status 2 skips this branch even when no form is loaded, and is handled
            // below.
            if (!(consentInfo.formState.loadedForm.get() != null) && consentInfo.getRequirementStatus() != 2) {

                // no form is loaded: report it, then retry the update request unless a retry is running
                CategorySoundStore.mainHandler.post(new FormNotLoadedTask(callback));


                // A retry starts only after an update has been requested and while no other retry
                // is running. The in-progress flag is set before the request is queued.
                synchronized (consentInfo.updateLock) {
                    flag = consentInfo.consentInfoUpdateHasBeenCalled;
                }
                if (flag) {
                    synchronized (consentInfo.retryLock) {
                        flag = consentInfo.retryRequestIsInProgress;
                    }
                    if (!flag) {
                        synchronized (consentInfo.retryLock) {
                            consentInfo.retryRequestIsInProgress = true;
                        }
                        ConsentRequestParams consentForm = consentInfo.requestParams;
                        RetrySuccessListener successListener = new RetrySuccessListener(consentInfo);
                        RetryFailureListener failureListener = new RetryFailureListener(consentInfo);
                        ConsentRequestRunner requestRunner = consentInfo.requestRunner;
                        ConsentRequestTask requestTask = new ConsentRequestTask(requestRunner, activity, consentForm, successListener, failureListener);
                        // The retry listeners receive the outcome of the queued request.
                        requestRunner.executor.execute(requestTask);
                        return;
                    }
                }

                // Reached when the retry is skipped. Both flags are read again only for the
                // warning.
                synchronized (consentInfo.updateLock) {
                    flag = consentInfo.consentInfoUpdateHasBeenCalled;
                }
                boolean retryInProgress;
                synchronized (consentInfo.retryLock) {
                    retryInProgress = consentInfo.retryRequestIsInProgress;
                }
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + flag + ", retryRequestIsInProgress=" + retryInProgress);
                return;
            }

            // Status 2 posts its own task and never shows the form.
            if (consentInfo.getRequirementStatus() == 2) {
                CategorySoundStore.mainHandler.post(new z80(callback, 1));
                return;
            }

            AtomicReference pendingForm = consentRequest.pendingForm;
            PrivacyForm form = (PrivacyForm) pendingForm.get();
            if (form == null) {
                CategorySoundStore.mainHandler.post(new MissingFormTask(callback));
            } else {
                // After the form is shown, a new load is queued on the loader's executor. A
                // missing pending form is only reported through MissingFormTask.
                form.show(activity, callback);
                Runnable runnable = () -> consentRequest.loadForm();
                consentRequest.executor.execute(runnable);
            }
        }
    }

    public final boolean showForm;
    public final ConsentResultCallback resultConsentForm;
    public final Activity activity;
    public final AtomicBoolean isConsentErrorCalled;
    public final AtomicBoolean isConsentSuccessCalled;
    public final ConsentHelper helper;
    public final boolean allowAds;
}
