/*
 * Runnable that dispatches on an opcode over an untyped payload. Opcode 0 detaches an
 * InvalidationClient's observer from its tracker. Any other opcode handles the back action of a
 * FeedbackFragment: it logs a click_back_feedback analytics event, then pops the back stack.
 */
package app.deferred;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.FeedbackFragment;

import app.navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int opcode;
    public final Object payload;

    public CallbackRunnable(Object payload, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                InvalidationClient client = (InvalidationClient) this.payload;
                Intrinsics.checkNotNullParameter(client, "this$0");
                InvalidationTracker.Observer observer = client.observer;
                // A null observer means the property was never set, so Kotlin's
                // uninitialized-property exception is raised instead of passing null to
                // removeObserver.
                if (observer != null) {
                    client.tracker.removeObserver(observer);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                break;
            }
            default: {
                Fragment fragment = (FeedbackFragment) this.payload;
                int initialState = FeedbackFragment.INITIAL_STATE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(context, "click_back_feedback", null);
                // The event is logged before navigation, while the fragment's context is still in
                // use.
                NavigationHelper.popBackStackSafely(fragment, null);
            }
        }
    }
}
