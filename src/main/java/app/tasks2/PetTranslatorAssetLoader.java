package app.tasks2;

import com.google.android.gms.internal.ads.t91;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategoryPetTranslatorByLanguage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.Callable;

import charsets.Charsets;
import collections.EmptyList;
import intrinsics.KotlinIntrinsics;
import json.Moshi;
import json.Types;
import jsonkotlin.KotlinJsonAdapterFactory;
import jsonutil.Util;
import textio.TextStreams;

/**
 * Reads the bundled asset pp_funny_pet_meme.JSON as UTF-8 and parses it into a list of
 * CategoryPetTranslatorByLanguage. An empty file or a null parse gives EmptyList.INSTANCE.
 */
public final class PetTranslatorAssetLoader implements Callable {

    public final PetTranslatorRepositoryImpl repository;

    public PetTranslatorAssetLoader(PetTranslatorRepositoryImpl petTranslatorRepositoryImpl) {
        this.repository = petTranslatorRepositoryImpl;
    }

    @Override
    public final Object call() throws IOException {
        BufferedReader bufferedReader;
        PetTranslatorRepositoryImpl petTranslatorRepositoryImpl = this.repository;
        KotlinIntrinsics.checkNotNullParameter(petTranslatorRepositoryImpl, "this$0");
        // A missing asset makes open throw IOException, which propagates instead of becoming an
        // empty list.
        InputStream stream = petTranslatorRepositoryImpl.context.getAssets().open("pp_funny_pet_meme.JSON");
        KotlinIntrinsics.checkNotNullExpressionValue(stream, "context.assets.open(PET_TRANSLATOR_LIST)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(stream, charset);
        if (((Object) reader) instanceof BufferedReader) {
            bufferedReader = (BufferedReader) (Object) reader;
        } else {
            // The reader is read through a buffer of 8192 chars.
            bufferedReader = new BufferedReader(reader, 8192);
        }
        String text;
        try {
            text = TextStreams.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                t91.c(bufferedReader, e);
            }
        }
        // On success the same call gets null as its second argument.
        t91.c(bufferedReader, null);
        if (!(text.length() == 0)) {
            Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, CategoryPetTranslatorByLanguage.class);
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new KotlinJsonAdapterFactory());
            // A JSON null parses to null and falls through to the empty list. Malformed JSON
            // throws.
            List list = (List) new Moshi(builder).adapter(listType).fromJson(text);
            if (list != null) {
                return list;
            }
        }
        return EmptyList.INSTANCE;
    }
}
