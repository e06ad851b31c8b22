/*
 * Runnable that opens the pet-detail destination from the explore-pet-world list fragment, passing
 * the given pet and the fragment's pet type to it as navigation arguments in a bundle.
 */
package app.listeners;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldListPetFragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the detail screen of the given pet from the explore-pet-world pet list.
 */
public final class ExplorePetWorldPetOpenRunnable implements Runnable {
    public final ExplorePetWorldListPetFragment fragment;
    public final Pet pet;

    public ExplorePetWorldPetOpenRunnable(ExplorePetWorldListPetFragment fragment, Pet pet) {
        this.fragment = fragment;
        this.pet = pet;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(pet, "$pet");
        // getPetType is read when run executes, not when the runnable is built, so the detail
        // screen gets whatever type the fragment holds at that moment.
        NavigationHelper.navigateSlideRight(fragment, R.id.explorePetWorldPetDetailFragment,
                new ExplorePetWorldPetDetailFragmentArgs(pet, fragment.getPetType()).toBundle());
    }
}
