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
        ExplorePetWorldListPetFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Pet pet = this.pet;
        Intrinsics.checkNotNullParameter(pet, "$pet");
        // petType is read when run() executes, not when the runnable is built. The bundle
        // therefore carries the value current at navigation time.
        NavigationHelper.navigateSlideRight(this$0, R.id.explorePetWorldPetDetailFragment,
                new ExplorePetWorldPetDetailFragmentArgs(pet, this$0.getPetType()).toBundle());
    }
}
