/*
 * Turns a privacy form's dismissal into one of two function calls: a non-null ConsentError goes to
 * the error function, and a null one means a normal close and runs the no-argument success
 * function.
 */
package app.ads;

import consentapi.ConsentError;
import consentapi.PrivacyForm;
import function.NoArgFunction;
import function.SingleArgFunction;

public final class ConsentFormResultListener implements PrivacyForm.OnDismissedListener {

    public ConsentFormResultListener(NoArgFunction onSuccessListener, SingleArgFunction onErrorListener) {
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public final void onDismissed(ConsentError formError) {
        SingleArgFunction onErrorListener = this.onErrorListener;
        final NoArgFunction onSuccessListener = this.onSuccessListener;

        // No flag guards repeats here, so each dismissal invokes exactly one of the two listeners.
        if (formError != null) {
            onErrorListener.invoke(formError);
        } else {
            onSuccessListener.invoke();
        }
    }

    public final SingleArgFunction onErrorListener;
    public final NoArgFunction onSuccessListener;
}
