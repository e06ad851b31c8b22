/*
 * Runs one small action on a stored target, chosen by an integer kind. Kind 1 cancels a future,
 * and kind 2 invokes a no-argument function. Kind 6 hands a follow-up action for a language
 * fragment to the navigation helper. Every other kind, including 0 and 3 to 5, navigates a
 * fragment to a home destination.
 */
package app.tasks;


import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.LanguageFragment;
import androidx.fragment.app.Fragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;
import config.PreferenceReader;
import kotlin.jvm.functions.Function0;
import app.listeners.FragmentAction;
import app.navigation.NavigationHelper;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: cancelTarget(); break;
            case 2: invokeTarget(); break;
            case 6: openLanguageNext(); break;
            default: openHome(); break;
        }
    }

    private void openLanguageNext() {
        LanguageFragment fragment = (LanguageFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment action with code 2 goes through runSafely rather than being run directly.
        NavigationHelper.runSafely(fragment, new FragmentAction(fragment, 2));
    }

    private void openHome() {
        Fragment trollCameraListFragment = (Fragment) target;
        Intrinsics.checkNotNullParameter(trollCameraListFragment, "this$0");
        Boolean lullToSleep = new PreferenceReader().getBoolean("ab_lull_to_sleep");
        // A missing preference counts as false, so the plain home destination is the default. Only
        // a stored true selects the lull-to-sleep home.
        if (lullToSleep != null ? lullToSleep.booleanValue() : false) {
            NavigationHelper.navigate(trollCameraListFragment, R.id.homeLullToSleepFragment, null);
        } else {
            NavigationHelper.navigate(trollCameraListFragment, R.id.homeFragment, null);
        }
    }

    /**
     * Passing true lets the cancel interrupt the future's thread if the work has already started.
     */
    private void cancelTarget() {
        ((ListenableFuture) target).cancel(true);
    }

    private void invokeTarget() {
        Function0 function = (Function0) target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }

}
