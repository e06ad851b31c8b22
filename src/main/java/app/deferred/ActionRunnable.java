/*
 * Runnable whose behaviour is chosen by an integer opcode fixed at construction, with the untyped
 * payload cast to whatever that branch expects. Opcode 3 treats the payload as a Throwable and
 * rethrows it wrapped. Every other opcode treats the payload as a SettingFragment and shows a
 * banner ad in that fragment's banner container.
 */
package app.deferred;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SettingFragment;

import app.ui.binding.RelativeContentBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.SplashAdsKt;

public final class ActionRunnable implements Runnable {
    public final int opcode;
    public final Object payload;

    public ActionRunnable(Object payload, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 3: {
                Throwable cause = (Throwable) this.payload;
                // An OutOfMemoryError stays an OutOfMemoryError, with the original kept as its
                // cause, so handlers that catch memory errors still see one. Any other Throwable
                // becomes an unchecked RuntimeException.
                if (cause instanceof OutOfMemoryError) {
                    Throwable error = new OutOfMemoryError("Firestore (24.1.2) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    error.initCause(cause);
                    throw (OutOfMemoryError) error;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (24.1.2).", cause);
            }
            default: {
                SettingFragment fragment = (SettingFragment) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // checkNotNull fails fast if the binding is null, before the cast to
                // RelativeContentBinding and the banner lookup.
                ViewBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                FrameLayout frameLayout = ((RelativeContentBinding) binding).banner;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.banner");
                SplashAdsKt.showBanner(requireActivity, frameLayout);
            }
        }
    }
}
