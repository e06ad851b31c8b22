package app.deferred;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SettingFragment;

import app.callbacks.CallbackGuard;

import id.LocalStore;
import id.SqliteSchema;

import app.ui.binding.RelativeContentBinding;

import viewbinding.ViewBinding;

import intrinsics.KotlinIntrinsics;

import app.ads2.SplashAdsKt;

/**
 * opcode picks the action, and payload must be of the type that action casts to. A mismatch throws
 * ClassCastException.
 */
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
            case 0: {
                Object target = this.payload;
                CallbackGuard.check(target);
                KotlinIntrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 1: {
                ((LocalStore) this.payload).gcScheduler.start();
                break;
            }
            case 2: {
                ((SqliteSchema) this.payload).db.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                break;
            }
            case 3: {
                // Always throws. An OutOfMemoryError stays an OutOfMemoryError with the original
                // as cause; anything else is wrapped in RuntimeException.
                Throwable cause = (Throwable) this.payload;
                if (cause instanceof OutOfMemoryError) {
                    Throwable error = new OutOfMemoryError("Firestore (24.1.2) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    error.initCause(cause);
                    throw (OutOfMemoryError) error;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (24.1.2).", cause);
            }
            default: {
                SettingFragment fragment = (SettingFragment) this.payload;
                int itemIndex = SettingFragment.ITEM_INDEX;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                KotlinIntrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ViewBinding binding = fragment.binding;
                // Fails when the fragment has no view binding, so this must run only while its
                // view exists.
                KotlinIntrinsics.checkNotNull(binding);
                FrameLayout frameLayout = ((RelativeContentBinding) binding).frameLayout;
                KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "binding.banner");
                SplashAdsKt.showBanner(requireActivity, frameLayout);
            }
        }
    }
}
