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
        FeedbackFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireContext throws when the fragment is detached. The o_2.m call and the pop below
        // then never run.
        Context ctx = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        com.google.android.gms.internal.ads.o_2.m(ctx, "click_back_feedback", null);
        NavigationHelper.popBackStackSafely(this$0, (Integer) null);
    }
}
