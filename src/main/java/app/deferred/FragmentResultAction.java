package app.deferred;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.HomeFragment;

import app.ads.BannerAdManager;

import app.dialog.ExitDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * opcode selects the case, and payload must be of the type that case casts to.
 */
public final class FragmentResultAction implements Runnable {
    public final int opcode;
    public final Object payload;

    public FragmentResultAction(Object payload, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            default: {
                Fragment fragment = (HomeFragment) this.payload;
                int zeroIndex = HomeFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // One shared BannerAdManager is created from the first activity that reaches here
                // and then reused.
                if (BannerAdManager.instance == null) {
                    BannerAdManager.instance = new BannerAdManager(requireActivity);
                }
                Intrinsics.checkNotNull(BannerAdManager.instance);
                ExitDialog exitDialog = new ExitDialog(requireActivity);
                exitDialog.setAdPlacement("native_exit");
                // getWindow may return null, and each window change is skipped in that case.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height.
                    window.setLayout(-1, -2);
                }
                Window window2 = exitDialog.getWindow();
                if (window2 != null) {
                    // Color 0 is fully transparent, so only the dialog's own layout shows.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        }
    }
}
