/*
 * Click listener that calls onBackClicked on the held PetTranslatorDetailFragment whichever view
 * was clicked. The Intrinsics check throws before that call if the fragment field is null.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetTranslatorDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-button click binding for PetTranslatorDetailFragment.
 */
public final class PetTranslatorDetailClickListener implements View.OnClickListener {
    public final PetTranslatorDetailFragment fragment;

    public PetTranslatorDetailClickListener(PetTranslatorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackClicked();
    }
}
