package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import java.util.concurrent.Callable;

import units.Unit;
import intrinsics.KotlinIntrinsics;

/**
 * Updates an existing pet counter through the counter DAO. SavePetCounterTask calls save instead.
 */
public final class UpdatePetCounterTask implements Callable<Unit> {

    public final PetCounterStore petCounterStore;

    public final PetCounter petCounter;

    public UpdatePetCounterTask(PetCounterStore petCounterStore, PetCounter petCounter) {
        this.petCounterStore = petCounterStore;
        this.petCounter = petCounter;
    }

    @Override
    public final Unit call() {
        PetCounterStore petCounterStore = this.petCounterStore;
        // A null store or counter fails here, before the DAO is reached.
        KotlinIntrinsics.checkNotNullParameter(petCounterStore, "this$0");
        PetCounter counter = this.petCounter;
        KotlinIntrinsics.checkNotNullParameter(counter, "$petCounter");
        petCounterStore.petCounterDao.update(counter);
        return Unit.INSTANCE;
    }
}
