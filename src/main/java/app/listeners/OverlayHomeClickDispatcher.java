package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.dialog.PermissionDialogFragment;
import app.navigation.NavigationHelper;
import app.navigation.OverlayPermissionAction;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.service.OverlayService;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.OverlayHomePetTrollFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of OverlayHomePetTrollFragment's start button (kind 0).
 *
 * For kind 0 the fragment's {@link CameraTroll} is applied to the home screen: without the
 * overlay permission a permission dialog is shown; with it, a running overlay service is
 * stopped, the activity is finished and {@link OverlayService} is started for the camera troll.
 */
public final class OverlayHomeClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment owner;

    /**
     * kind 0 requires an OverlayHomePetTrollFragment owner; a mismatch throws ClassCastException on
     * click.
     */
    public OverlayHomeClickDispatcher(BaseBindingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            OverlayHomePetTrollFragment fragment = (OverlayHomePetTrollFragment) owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireContext throws when the fragment is detached. The AnalyticsLogger.logEvent call and everything
            // after it need an attached fragment.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(context, "click_apply_home_screen", null);
            // A null context here ends the click silently, after the AnalyticsLogger.logEvent call has already run.
            Context overlayCtx = fragment.getContext();
            if (overlayCtx != null) {
                if (!Settings.canDrawOverlays(overlayCtx)) {
                    // Without overlay permission, the camera troll goes to the dialog's action
                    // instead of starting the service. The value is not null-checked on this path.
                    CameraTroll value = fragment.cameraTroll.getValue();
                    OverlayPermissionAction permissionAction = new OverlayPermissionAction(fragment, value);
                    PermissionDialogFragment permissionDialog = new PermissionDialogFragment();
                    permissionDialog.setOnConfirm(permissionAction);
                    permissionDialog.show(fragment.getChildFragmentManager(), null);
                } else {
                    CameraTroll cameraTroll = fragment.cameraTroll.getValue();
                    // On the permitted path, a null camera troll throws here, before any service
                    // is stopped or started.
                    Intrinsics.checkNotNullParameter(cameraTroll, "cameraTroll");
                    // A running overlay service is stopped before the new intent is built and
                    // sent.
                    if (NavigationHelper.isOverlayServiceRunning(fragment)) {
                        NavigationHelper.stopOverlayService(fragment);
                    }
                    Intent intent = new Intent(fragment.getContext(), OverlayService.class);
                    intent.putExtra("screen", cameraTroll);
                    // The activity is finished before the service starts. Each later getContext is
                    // null-checked, and a null result skips the start.
                    Activity a = fragment.getActivity();
                    if (a != null) {
                        a.finish();
                    }
                    // From API 26 (Android O), background starts go through
                    // startForegroundService. Older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Context context2 = fragment.getContext();
                        if (context2 != null) {
                            ContextCompat.startForegroundService(context2, intent);
                        }
                    } else {
                        Context context3 = fragment.getContext();
                        if (context3 != null) {
                            context3.startService(intent);
                        }
                    }
                }
            }
        }
    }
}
