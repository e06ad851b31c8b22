package app.tasks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.LanguageFragment;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.TrollCameraListFragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import async.CancellableFuture;
import checks.NullChecks;
import components.Component;
import config.RemoteFlags;
import lambdas.NoArgFunction;
import listeners.FragmentAction;
import migrations.CollectionMigration;
import navigation.NavigationHelper;
import pending.Clearable;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind casts target to a different type, so a target not matching its kind fails with
        // ClassCastException when run.
        switch (kind) {
            case 0: clearTarget(); break;
            case 1: cancelTarget(); break;
            case 2: invokeTarget(); break;
            case 3: rejectTarget(); break;
            case 4: migrateTarget(); break;
            case 5: reattachWebView(); break;
            case 6: openLanguageNext(); break;
            default: openHome(); break;
        }
    }

    private void reattachWebView() {
        TestSuiteActivity activity = (TestSuiteActivity) target;
        int marker = TestSuiteActivity.f;
        NullChecks.checkParameter(activity, "this$0");
        com.ironsource.mediationsdk.testSuite.e.b_2 wrapper = activity.d;
        if (wrapper == null) {
            NullChecks.throwUninitialized("mWebViewWrapper");
            throw null;
        }
        // The web view is re-added only when it has no parent; a view still attached is left
        // alone, since adding it again would throw.
        if (wrapper.c.getParent() == null) {
            ViewGroup container = activity.c;
            if (container == null) {
                NullChecks.throwUninitialized("mContainer");
                throw null;
            }
            com.ironsource.mediationsdk.testSuite.e.b_2 oldWrapper = activity.d;
            if (oldWrapper == null) {
                NullChecks.throwUninitialized("mWebViewWrapper");
                throw null;
            }
            // The field is read again before each use, and each read throws if it is
            // uninitialized.
            container.removeView(oldWrapper.b);
            ViewGroup newContainer = activity.c;
            if (newContainer == null) {
                NullChecks.throwUninitialized("mContainer");
                throw null;
            }
            com.ironsource.mediationsdk.testSuite.e.b_2 newWrapper = activity.d;
            if (newWrapper == null) {
                NullChecks.throwUninitialized("mWebViewWrapper");
                throw null;
            }
            // The -1 values are MATCH_PARENT, so the re-added view fills the container.
            newContainer.addView(newWrapper.c, new RelativeLayout.LayoutParams(-1, -1));
            com.ironsource.mediationsdk.testSuite.e.b_2 shownWrapper = activity.d;
            if (shownWrapper == null) {
                NullChecks.throwUninitialized("mWebViewWrapper");
                throw null;
            }
            shownWrapper.a();
        }
    }

    private void openLanguageNext() {
        LanguageFragment fragment = (LanguageFragment) target;
        int i = LanguageFragment.initMarker;
        NullChecks.checkParameter(fragment, "this$0");
        NavigationHelper.runSafely(fragment, new FragmentAction(fragment, 2));
    }

    private void openHome() {
        TrollCameraListFragment trollCameraListFragment = (TrollCameraListFragment) target;
        int i = TrollCameraListFragment.initMarker;
        NullChecks.checkParameter(trollCameraListFragment, "this$0");
        // A missing flag value counts as false and leads to the plain home screen.
        Boolean lullToSleep = new RemoteFlags().getBoolean("ab_lull_to_sleep");
        if (lullToSleep != null ? lullToSleep.booleanValue() : false) {
            NavigationHelper.navigate(trollCameraListFragment, R.id.homeLullToSleepFragment, null);
        } else {
            NavigationHelper.navigate(trollCameraListFragment, R.id.homeFragment, null);
        }
    }

    private void clearTarget() {
        ((Clearable) target).clear();
    }

    /**
     * Passes true, so a running task may be interrupted as well as cancelled.
     */
    private void cancelTarget() {
        ((CancellableFuture) target).cancel(true);
    }

    private void invokeTarget() {
        NoArgFunction function = (NoArgFunction) target;
        NullChecks.checkParameter(function, "$tmp0");
        function.invoke();
    }

    private void migrateTarget() {
        ((CollectionMigration) target).db.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))");
    }

    /**
     * Always throws after the parameter check, so this kind never completes normally.
     */
    private void rejectTarget() {
        NullChecks.checkParameter((Component) target, "this$0");
        throw null;
    }
}
