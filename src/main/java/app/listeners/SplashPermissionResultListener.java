/*
 * Activity-result callback that calls loadAdsAndNavigate on the SplashFragment whatever Boolean it
 * receives, true, false or null, so the splash flow goes on whether or not the request was
 * granted.
 */
package app.listeners;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SplashFragment;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-result callback for SplashFragment; continues whatever the result was.
 */
public final class SplashPermissionResultListener implements ActivityResultCallback<Boolean> {
    public final SplashFragment fragment;

    public SplashPermissionResultListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadAdsAndNavigate();
    }
}
