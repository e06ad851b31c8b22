package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import buffers.Buffer;
import units.Unit;
import collections.CollectionUtils;
import intrinsics.KotlinIntrinsics;
import json.JsonAdapter;
import json.JsonUtf8Writer;
import json.Moshi;
import json.Types;
import jsonkotlin.KotlinJsonAdapterFactory;
import jsonutil.Util;

/**
 * Adds one sound to the stored unlocked categories and writes the whole list back as JSON under
 * unlock_category.
 */
public final class UnlockCategorySoundTask implements Callable<Unit> {

    public final UnlockedCategorySource unlockedCategorySource;

    public final CategorySound categorySound;

    public UnlockCategorySoundTask(UnlockedCategorySource unlockedCategorySource, CategorySound categorySound) {
        this.unlockedCategorySource = unlockedCategorySource;
        this.categorySound = categorySound;
    }

    @Override
    public final Unit call() throws IOException {
        UnlockedCategorySource unlockedCategorySource = this.unlockedCategorySource;
        KotlinIntrinsics.checkNotNullParameter(unlockedCategorySource, "this$0");
        CategorySound categorySound = this.categorySound;
        KotlinIntrinsics.checkNotNullParameter(categorySound, "$categorySound");
        // Passing through a set means a sound already unlocked is not stored twice, as judged by
        // CategorySound's equals.
        Set set = CollectionUtils.toMutableSet((Iterable) unlockedCategorySource.getUnlockedCategories());
        set.add(categorySound);
        List list = CollectionUtils.toList(set);
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, CategorySound.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        JsonAdapter adapter = new Moshi(builder).adapter(listType);
        Buffer sink = new Buffer();
        try {
            adapter.toJson(new JsonUtf8Writer(sink), list);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        String json = sink.readUtf8();
        // The new JSON replaces the previous value whole, and apply persists it asynchronously.
        unlockedCategorySource.preferenceStore.prefs.edit().putString("unlock_category", json).apply();
        return Unit.INSTANCE;
    }
}
