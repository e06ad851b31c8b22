/*
 * Forwards the clicked view unchanged to UnderstandPetTalkDetailFragment.onClickListener, which
 * picks the action by view; no null check on the fragment is made first.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.UnderstandPetTalkDetailFragment;

/**
 * Fragment-level click binding for UnderstandPetTalkDetailFragment.
 */
public final class UnderstandPetTalkClickListener implements View.OnClickListener {
    public final UnderstandPetTalkDetailFragment fragment;

    public UnderstandPetTalkClickListener(UnderstandPetTalkDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClickListener(v);
    }
}
