/*
 * Click listener that ignores which view was clicked and calls onBackClicked on the held
 * ChooseRightPetFragment. The Intrinsics check throws before that call if the fragment was
 * constructed as null.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ChooseRightPetFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment-level click binding for ChooseRightPetFragment.
 */
public final class ChooseRightPetClickListener implements View.OnClickListener {
    public final ChooseRightPetFragment fragment;

    public ChooseRightPetClickListener(ChooseRightPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackClicked();
    }
}
