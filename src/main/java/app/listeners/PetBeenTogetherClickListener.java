/*
 * Click listener that calls onBackPressed on the held PetBeenTogetherFragment for any clicked
 * view; the Intrinsics check throws before that if the fragment field is null.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetBeenTogetherFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment-level click binding for PetBeenTogetherFragment.
 */
public final class PetBeenTogetherClickListener implements View.OnClickListener {
    public final PetBeenTogetherFragment fragment;

    public PetBeenTogetherClickListener(PetBeenTogetherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackPressed();
    }
}
