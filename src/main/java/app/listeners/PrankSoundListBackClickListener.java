/*
 * Click listener that ignores the clicked view and calls handleBack on the held
 * PrankSoundListFragment. The Intrinsics check throws first if the fragment field is null.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-arrow click binding for the prank-sound list screen.
 */
public final class PrankSoundListBackClickListener implements View.OnClickListener {
    public final PrankSoundListFragment fragment;

    public PrankSoundListBackClickListener(PrankSoundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.handleBack();
    }
}
