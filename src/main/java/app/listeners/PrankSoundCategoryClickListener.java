/*
 * Click listener that calls handleBack on the held PrankSoundCategoryListFragment for any clicked
 * view, with no Intrinsics null check on the fragment first.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundCategoryListFragment;

/**
 * Back-arrow click binding for PrankSoundCategoryListFragment.
 */
public final class PrankSoundCategoryClickListener implements View.OnClickListener {
    public final PrankSoundCategoryListFragment fragment;

    public PrankSoundCategoryClickListener(PrankSoundCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleBack();
    }
}
