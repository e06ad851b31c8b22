/*
 * Forwards the clicked view unchanged to PetBeenTogetherFragment.onClickListener, which picks the
 * action. No Intrinsics check runs first, so a null fragment fails only at that call.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetBeenTogetherFragment;

/**
 * Fragment-level click binding for PetBeenTogetherFragment; the fragment handles the clicked view.
 */
public final class PetBeenTogetherOtherClickListener implements View.OnClickListener {
    public final PetBeenTogetherFragment fragment;

    public PetBeenTogetherOtherClickListener(PetBeenTogetherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClickListener(v);
    }
}
