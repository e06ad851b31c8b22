/*
 * Hands one PetCounter to the counter store's insert when called, returning Unit so the write fits
 * a Callable<Unit>; DeletePetCounterTask uses the same store for removal.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates an existing pet counter through the counter DAO's insert, which replaces the row.
 */
public final class UpdatePetCounterTask implements Callable<Unit> {

    public final PetCounterLocalSource petCounterStore;

    public final PetCounter petCounter;

    public UpdatePetCounterTask(PetCounterLocalSource petCounterStore, PetCounter petCounter) {
        this.petCounterStore = petCounterStore;
        this.petCounter = petCounter;
    }

    @Override
    public final Unit call() {
        PetCounterLocalSource petCounterStore = this.petCounterStore;
        Intrinsics.checkNotNullParameter(petCounterStore, "this$0");
        PetCounter counter = this.petCounter;
        // Both captured values are checked before storage is touched, so a null counter throws and
        // nothing is written.
        Intrinsics.checkNotNullParameter(counter, "$petCounter");
        petCounterStore.getCounterStore().insert(counter);
        return Unit.INSTANCE;
    }
}
