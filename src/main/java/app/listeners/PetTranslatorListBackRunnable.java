/*
 * Runnable that logs "click_back_list_meme" and then hands a PetTranslatorListDismissRunnable to
 * NavigationHelper.showFullScreenAdThen. Unlike the click listener, it runs no Intrinsics check on
 * its fragment.
 */
package app.listeners;

import android.content.Context;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetTranslatorListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable form of the pet-translator-list back action: the same log-then-dismiss
 * sequence as {@link PetTranslatorListBackClickListener}.
 */
public final class PetTranslatorListBackRunnable implements Runnable {
    public final PetTranslatorListFragment fragment;

    public PetTranslatorListBackRunnable(PetTranslatorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // requireContext throws when the fragment is detached, so neither the log nor the
        // navigation runs then.
        Context ctx = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(ctx, "click_back_list_meme", null);
        // Each run builds a new dismiss runnable bound to this same fragment.
        NavigationHelper.showFullScreenAdThen(fragment, new PetTranslatorListDismissRunnable(fragment));
    }
}
