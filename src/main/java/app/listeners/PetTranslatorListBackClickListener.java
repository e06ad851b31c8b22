package app.listeners;

import android.content.Context;
import android.view.View;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetTranslatorListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-arrow click binding for the pet-translator list screen: logs the back click,
 * then hands {@link PetTranslatorListDismissRunnable} to the navigation helper.
 */
public final class PetTranslatorListBackClickListener implements View.OnClickListener {
    public final PetTranslatorListFragment fragment;

    public PetTranslatorListBackClickListener(PetTranslatorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so a late
        // click fails before the AnalyticsLogger.logEvent call and navigation.
        Context ctx = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(ctx, "click_back_list_meme", null);
        // Dismissal is wrapped in a runnable and handed to showFullScreenAdThen rather than being
        // run directly here.
        NavigationHelper.showFullScreenAdThen(fragment, new PetTranslatorListDismissRunnable(fragment));
    }
}
