/*
 * Defers reading the unlocked categories until call() runs, returning exactly what the source's
 * getUnlockedCategories() gives.
 */
package app.tasks2;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class GetCategorySoundsTask implements Callable {

    public final UnlockedCategorySource unlockedCategorySource;

    public GetCategorySoundsTask(UnlockedCategorySource unlockedCategorySource) {
        this.unlockedCategorySource = unlockedCategorySource;
    }

    @Override
    public final Object call() throws IOException {
        UnlockedCategorySource unlockedCategorySource = this.unlockedCategorySource;
        // Throws if the captured source is null; call() catches nothing, so errors from the read
        // reach the caller.
        Intrinsics.checkNotNullParameter(unlockedCategorySource, "this$0");
        return unlockedCategorySource.getUnlockedCategories();
    }
}
