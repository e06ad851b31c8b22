/*
 * Parses the pp_question_choose_right_pet_language preference, a JSON array, into
 * QuestionChoosePetLanguage objects using Moshi.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePetLanguage;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import java.util.Collections;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.reflect.ParameterizedType;
import config.PreferenceReader;

/**
 * Parses the JSON under pp_question_choose_right_pet_language into a list of
 * QuestionChoosePetLanguage. An empty or absent value yields Collections.emptyList().
 */
public final class QuestionChoosePetLanguageListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        String json = new PreferenceReader().getString("pp_question_choose_right_pet_language");
        // Returns before Moshi is built, so blank input never reaches the parser, which would
        // throw on an empty document.
        if (json.isEmpty()) {
            return Collections.emptyList();
        }
        // Giving the element class lets the Kotlin reflection factory construct each
        // QuestionChoosePetLanguage through its Kotlin constructor.
        ParameterizedType listType = Types.newParameterizedType(List.class, QuestionChoosePetLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // Malformed JSON propagates as an exception; only a null result is swapped for
        // Collections.emptyList().
        List list = (List) builder.build().adapter(listType).fromJson(json);
        return list == null ? Collections.emptyList() : list;
    }
}
