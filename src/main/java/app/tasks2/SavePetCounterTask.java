package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import java.util.concurrent.Callable;

import units.Unit;
import intrinsics.KotlinIntrinsics;

/**
 * Inserts a pet counter through the counter DAO's save. UpdatePetCounterTask changes an existing
 * one through update.
 */
public final class SavePetCounterTask implements Callable<Unit> {

    public final PetCounterStore petCounterStore;

    public final PetCounter petCounter;

    public SavePetCounterTask(PetCounterStore petCounterStore, PetCounter petCounter) {
        this.petCounterStore = petCounterStore;
        this.petCounter = petCounter;
    }

    @Override
    public final Unit call() {
        PetCounterStore petCounterStore = this.petCounterStore;
        // A null store or counter fails here, before the DAO is called.
        KotlinIntrinsics.checkNotNullParameter(petCounterStore, "this$0");
        PetCounter couter = this.petCounter;
        KotlinIntrinsics.checkNotNullParameter(couter, "$petCounter");
        petCounterStore.petCounterDao.save(couter);
        return Unit.INSTANCE;
    }
}
