/*
 * Click listener that calls onBackClicked on the held ExplorePetWorldPetDetailFragment for every
 * click, without checking the view id. If a null fragment was passed to the constructor, the
 * Intrinsics check throws on click.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldPetDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-arrow click binding for ExplorePetWorldPetDetailFragment.
 */
public final class ExplorePetWorldPetDetailBackClickListener implements View.OnClickListener {
    public final ExplorePetWorldPetDetailFragment fragment;

    public ExplorePetWorldPetDetailBackClickListener(ExplorePetWorldPetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackClicked();
    }
}
