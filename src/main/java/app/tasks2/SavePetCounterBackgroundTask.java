package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import java.util.concurrent.Callable;

import units.Unit;
import intrinsics.KotlinIntrinsics;

/**
 * Saves one pet counter background through the store's background DAO. It returns Unit so it can
 * run wherever a Callable is expected.
 */
public final class SavePetCounterBackgroundTask implements Callable<Unit> {

    public final PetCounterStore petCounterStore;

    public final PetCounterBackground petCounterBackground;

    public SavePetCounterBackgroundTask(PetCounterStore petCounterStore, PetCounterBackground petCounterBackground) {
        this.petCounterStore = petCounterStore;
        this.petCounterBackground = petCounterBackground;
    }

    @Override
    public final Unit call() {
        PetCounterStore petCounterStore = this.petCounterStore;
        // Both fields are checked before the save, so a null fails here rather than inside the
        // DAO.
        KotlinIntrinsics.checkNotNullParameter(petCounterStore, "this$0");
        PetCounterBackground petCounterBackground = this.petCounterBackground;
        KotlinIntrinsics.checkNotNullParameter(petCounterBackground, "$petCounterBackground");
        petCounterStore.backgroundDao.save(petCounterBackground);
        return Unit.INSTANCE;
    }
}
