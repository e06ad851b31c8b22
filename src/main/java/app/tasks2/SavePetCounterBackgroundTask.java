/*
 * Saves one PetCounterBackground through the background store's insert and returns Unit so the
 * write fits a Callable<Unit>.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SavePetCounterBackgroundTask implements Callable<Unit> {

    /**
     * Gives access to the background DAO via getBackgroundStore(); the same type supplies the
     * counter store used by the counter tasks.
     */
    public final PetCounterLocalSource petCounterStore;

    public final PetCounterBackground petCounterBackground;

    public SavePetCounterBackgroundTask(PetCounterLocalSource petCounterStore, PetCounterBackground petCounterBackground) {
        this.petCounterStore = petCounterStore;
        this.petCounterBackground = petCounterBackground;
    }

    @Override
    public final Unit call() {
        PetCounterLocalSource petCounterStore = this.petCounterStore;
        Intrinsics.checkNotNullParameter(petCounterStore, "this$0");
        PetCounterBackground petCounterBackground = this.petCounterBackground;
        // Null checks on both captured values run before insert, so a null background throws and
        // nothing is stored.
        Intrinsics.checkNotNullParameter(petCounterBackground, "$petCounterBackground");
        petCounterStore.getBackgroundStore().insert(petCounterBackground);
        return Unit.INSTANCE;
    }
}
