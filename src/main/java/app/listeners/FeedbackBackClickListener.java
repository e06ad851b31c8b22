package app.listeners;

import android.content.Context;
import android.view.View;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-arrow click binding for FeedbackFragment.
 */
public final class FeedbackBackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackBackClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws when the fragment is detached. The AnalyticsLogger.logEvent call and the pop below
        // then never run.
        Context ctx = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(ctx, "click_back_feedback", null);
        NavigationHelper.popBackStackSafely(fragment, (Integer) null);
    }
}
