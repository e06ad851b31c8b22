/*
 * Reads the pp_explore_pet_world_fun_fact preference and parses it as a JSON array of
 * TopicByLanguage with Moshi.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicByLanguage;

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
 * Parses the JSON under pp_explore_pet_world_fun_fact into a list of TopicByLanguage. An absent or
 * empty value gives Collections.emptyList().
 */
public final class TopicByLanguageListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        String json = new PreferenceReader().getString("pp_explore_pet_world_fun_fact");
        // Blank text returns early, since Moshi throws on an empty document rather than returning
        // null.
        if (json.isEmpty()) {
            return Collections.emptyList();
        }
        // Naming TopicByLanguage as the element type lets the Kotlin reflection factory build each
        // entry.
        ParameterizedType listType = Types.newParameterizedType(List.class, TopicByLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // Errors from malformed JSON propagate; only a null result maps to
        // Collections.emptyList().
        List list = (List) builder.build().adapter(listType).fromJson(json);
        return list == null ? Collections.emptyList() : list;
    }
}
