package app.listeners;

import android.view.View;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SharePetCounterFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back / close click binding for SharePetCounterFragment.
 */
public final class SharePetCounterCloseClickListener implements View.OnClickListener {
    public final SharePetCounterFragment fragment;

    public SharePetCounterCloseClickListener(SharePetCounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // No AnalyticsLogger.logEvent call comes before this pop, unlike the feedback back button.
        NavigationHelper.popBackStackSafely(fragment, (Integer) null);
    }
}
