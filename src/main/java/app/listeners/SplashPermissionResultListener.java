package app.listeners;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SplashFragment;

import runtime.KotlinIntrinsics;

/**
 * Activity-result callback for SplashFragment; continues whatever the result was.
 */
public final class SplashPermissionResultListener implements androidx.activity.result.b_2 {
    public final SplashFragment fragment;

    public SplashPermissionResultListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        // granted is never inspected, so a denied and a granted result both proceed.
        Boolean granted = (Boolean) obj;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        SplashFragment fragment2 = fragment;
        fragment2.getNavigator().proceed();
    }
}
