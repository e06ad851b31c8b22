/*
 * Runnable that shows an ExitDialog from a HomeFragment. It lazily creates the process-wide
 * BannerAdManager for the fragment's activity if none exists. It then builds the dialog with the
 * native_exit ad placement, shows it, and sets its window to full width on a transparent
 * background. The opcode is stored, but every value runs that one branch.
 */
package app.deferred;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.HomeFragment;

import app.ads.BannerAdManager;

import app.dialog.ExitDialog;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The first caller creates the shared instance with its own activity; later calls
                // reuse that instance unchanged, even from a different activity.
                if (BannerAdManager.instance == null) {
                    BannerAdManager.instance = new BannerAdManager(requireActivity);
                }
                Intrinsics.checkNotNull(BannerAdManager.instance);
                ExitDialog exitDialog = new ExitDialog(requireActivity);
                exitDialog.setAdPlacement("native_exit");
                // Window layout and background are set after show(). Each getWindow() result is
                // null-checked, so a dialog without a window is left as it is.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                if (window != null) {
                    // Full width, content height.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                Window window2 = exitDialog.getWindow();
                if (window2 != null) {
                    // A clear window background, so only the dialog's own layout shows.
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }
    }
}
