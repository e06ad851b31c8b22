/*
 * Click listener whose onClick ignores the clicked view and calls onBackClicked on the held
 * ExplorePetWorldFragment; Intrinsics.checkNotNullParameter throws first if the fragment field is
 * null.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click binding for ExplorePetWorldFragment.
 */
public final class ExplorePetWorldClickListener implements View.OnClickListener {
    public final ExplorePetWorldFragment fragment;

    public ExplorePetWorldClickListener(ExplorePetWorldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackClicked();
    }
}
