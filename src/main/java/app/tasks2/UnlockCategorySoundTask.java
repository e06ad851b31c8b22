/*
 * Adds one CategorySound to the unlocked set and saves the result. It reads the current unlocked
 * list, merges in the new item, serializes the list to JSON with Moshi, and writes it under
 * unlock_category.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import okio.Buffer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.reflect.ParameterizedType;

public final class UnlockCategorySoundTask implements Callable<Unit> {

    /**
     * Provides both the current list via getUnlockedCategories() and the preferences written at
     * the end.
     */
    public final UnlockedCategorySource unlockedCategorySource;

    public final CategorySound categorySound;

    public UnlockCategorySoundTask(UnlockedCategorySource unlockedCategorySource, CategorySound categorySound) {
        this.unlockedCategorySource = unlockedCategorySource;
        this.categorySound = categorySound;
    }

    @Override
    public final Unit call() throws IOException {
        UnlockedCategorySource unlockedCategorySource = this.unlockedCategorySource;
        Intrinsics.checkNotNullParameter(unlockedCategorySource, "this$0");
        CategorySound categorySound = this.categorySound;
        Intrinsics.checkNotNullParameter(categorySound, "$categorySound");
        // toMutableSet keeps first-seen order and drops equal items, so the sound is appended only
        // if absent: from [A, B], adding B leaves [A, B] and adding C gives [A, B, C].
        Set set = CollectionsKt.toMutableSet(unlockedCategorySource.getUnlockedCategories());
        set.add(categorySound);
        List list = CollectionsKt.toList(set);
        ParameterizedType listType = Types.newParameterizedType(List.class, CategorySound.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        JsonAdapter adapter = builder.build().adapter(listType);
        Buffer sink = new Buffer();
        try {
            // The sink is an in-memory Buffer; any IOException from the write is turned into an
            // AssertionError instead of being passed on as IOException.
            adapter.toJson(JsonWriter.of(sink), list);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // readUtf8 drains the buffer into the JSON string stored below.
        String json = sink.readUtf8();
        unlockedCategorySource.getPreferences().prefs.edit().putString("unlock_category", json).apply();
        return Unit.INSTANCE;
    }
}
