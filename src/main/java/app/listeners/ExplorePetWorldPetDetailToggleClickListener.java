/*
 * Click listener that toggles the detail panel of the pet-detail binding. The show-detail icon's
 * activated flag is the only record of whether the panel is visible: each click reads it, shows or
 * hides detailLayout, then flips the flag to match.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PetResultBinding;
import app.navigation.ViewHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldPetDetailFragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Shows or hides the pet detail panel when the show-detail icon is clicked,
 * using the icon's activated state to remember which one is current.
 */
public final class ExplorePetWorldPetDetailToggleClickListener implements View.OnClickListener {
    public final ExplorePetWorldPetDetailFragment fragment;

    public ExplorePetWorldPetDetailToggleClickListener(ExplorePetWorldPetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null view, or any id other than R.id.iv_show_detail, is ignored, so attaching this
        // listener to another view does nothing.
        if (v != null && v.getId() == R.id.iv_show_detail) {
            ViewBinding petBinding = fragment.getBinding();
            Intrinsics.checkNotNull(petBinding);
            // The binding is fetched again and cast to PetResultBinding before each use; the cast
            // throws if the binding is another type, and checkNotNull throws once the binding is
            // null.
            if (!((PetResultBinding) petBinding).showDetailIcon.isActivated()) {
                ViewBinding petBinding2 = fragment.getBinding();
                Intrinsics.checkNotNull(petBinding2);
                ConstraintLayout constraintLayout = ((PetResultBinding) petBinding2).detailLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cstDetail");
                ViewHelper.show(constraintLayout);
                ViewBinding petBinding3 = fragment.getBinding();
                Intrinsics.checkNotNull(petBinding3);
                ((PetResultBinding) petBinding3).showDetailIcon.setActivated(true);
            } else {
                // An active icon means the panel is showing, so this branch hides it and clears
                // the flag, and the next click takes the show branch again.
                ViewBinding petBinding2 = fragment.getBinding();
                Intrinsics.checkNotNull(petBinding2);
                ConstraintLayout constraintLayout2 = ((PetResultBinding) petBinding2).detailLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.cstDetail");
                ViewHelper.hide(constraintLayout2);
                ViewBinding petBinding3 = fragment.getBinding();
                Intrinsics.checkNotNull(petBinding3);
                ((PetResultBinding) petBinding3).showDetailIcon.setActivated(false);
            }
        }
    }
}
