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
        SharePetCounterFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // No o_2.m call comes before this pop, unlike the feedback back button.
        NavigationHelper.popBackStackSafely(this$0, (Integer) null);
    }
}
