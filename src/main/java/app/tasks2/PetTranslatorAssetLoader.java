/*
 * Loads the translator categories bundled with the app. It opens the asset through the
 * repository's context, reads the whole file into one string, closes the reader, then parses that
 * string with Moshi.
 */
package app.tasks2;

import kotlin.io.CloseableKt;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategoryPetTranslatorByLanguage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.text.Charsets;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.reflect.ParameterizedType;
import kotlin.io.TextStreamsKt;

/**
 * Reads the bundled asset pp_funny_pet_meme.JSON as UTF-8 and parses it into a list of
 * CategoryPetTranslatorByLanguage. An empty file or a null parse gives Collections.emptyList().
 */
public final class PetTranslatorAssetLoader implements Callable {

    /**
     * Source of the Context whose AssetManager opens the file; call() throws at once if it is
     * null.
     */
    public final PetTranslatorRepositoryImpl repository;

    public PetTranslatorAssetLoader(PetTranslatorRepositoryImpl petTranslatorRepositoryImpl) {
        this.repository = petTranslatorRepositoryImpl;
    }

    @Override
    public final Object call() throws IOException {
        PetTranslatorRepositoryImpl petTranslatorRepositoryImpl = this.repository;
        Intrinsics.checkNotNullParameter(petTranslatorRepositoryImpl, "this$0");
        // Opening throws IOException if the asset is missing, before any reader exists, so nothing
        // needs closing on that path.
        InputStream stream = petTranslatorRepositoryImpl.getContext().getAssets().open("pp_funny_pet_meme.JSON");
        InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
        // 8192 is the character buffer size of the BufferedReader; readText still pulls the entire
        // file into memory.
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        String text;
        try {
            text = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        // Success path: closing the BufferedReader also closes the wrapped InputStreamReader and
        // the asset stream.
        CloseableKt.closeFinally(bufferedReader, null);
        if (!text.isEmpty()) {
            ParameterizedType listType = Types.newParameterizedType(List.class, CategoryPetTranslatorByLanguage.class);
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new KotlinJsonAdapterFactory());
            List list = (List) builder.build().adapter(listType).fromJson(text);
            if (list != null) {
                return list;
            }
        }
        return Collections.emptyList();
    }
}
