/*
 * Serves three unrelated callbacks from one object, and each callback casts the two stored fields
 * to the types it expects. An instance therefore works only through the method that matches the
 * objects it was built with. As a form-error listener it reports at most one error; as a future
 * resolver it starts a camera initialization attempt; as the third callback it forwards to a
 * static helper.
 */
package app.callbacks;

import android.content.Context;
import android.os.SystemClock;

import consent.ConsentForms;
import consent.FormError;
import futures.FutureAdapter;
import kotlin.jvm.internal.Intrinsics;
import results.ConsentResult;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentCallbackAdapter implements FutureAdapter.Resolver, com.applovin.exoplayer2.l.p_2.a_2, ConsentForms.OnFormErrorListener {
    public final Object consentErrorFlag;
    public final Object resultForm;

    public ConsentCallbackAdapter(Object consentErrorFlag, Object resultForm) {
        this.consentErrorFlag = consentErrorFlag;
        this.resultForm = resultForm;
    }

    @Override
    public final void onConsentError(FormError formError) {
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.consentErrorFlag;
        ConsentResult consentResult = (ConsentResult) this.resultForm;
        Intrinsics.checkParameterIsNotNull(atomicBoolean, "$isConsentErrorCalled");
        Intrinsics.checkParameterIsNotNull(consentResult, "$resultConsentForm");
        // getAndSet(false) clears the flag atomically, so when several errors arrive, only the
        // first one that finds the flag true is delivered.
        if (atomicBoolean.getAndSet(false)) {
            consentResult.deliverError(formError);
        }
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        CameraRuntime cameraRuntime = (CameraRuntime) this.consentErrorFlag;
        Context context = (Context) this.resultForm;
        Executor executor = cameraRuntime.executor;
        // The current elapsed-realtime reading goes into the InitAttempt slot that CameraInitTask
        // fills with its delayMs field.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new InitAttempt(cameraRuntime, context, executor, completer, elapsedRealtime));
        return "CameraX initInternal";
    }

    @Override
    public final void invoke(Object event) {
        com.applovin.exoplayer2.a.a_2.R((com.applovin.exoplayer2.a.b_2.a_2) this.consentErrorFlag, (com.applovin.exoplayer2.c.e_2) this.resultForm,
                (com.applovin.exoplayer2.a.b_2) event);
    }
}
