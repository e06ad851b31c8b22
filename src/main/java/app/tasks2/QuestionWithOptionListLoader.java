/*
 * Converts the pp_list_question_with_option preference string into QuestionWithOption objects by
 * parsing it as a JSON array.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionWithOption;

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
 * Parses the JSON stored under pp_list_question_with_option into a list of QuestionWithOption. A
 * missing or empty value gives Collections.emptyList().
 */
public final class QuestionWithOptionListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        String json = new PreferenceReader().getString("pp_list_question_with_option");
        // Blank text returns early; Moshi would throw on an empty document instead of yielding
        // null.
        if (json.isEmpty()) {
            return Collections.emptyList();
        }
        // The Moshi instance and its adapter are built fresh on each call and not kept between
        // calls.
        ParameterizedType listType = Types.newParameterizedType(List.class, QuestionWithOption.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // A parse error is not caught and reaches the caller; a null result becomes
        // Collections.emptyList().
        List list = (List) builder.build().adapter(listType).fromJson(json);
        return list == null ? Collections.emptyList() : list;
    }
}
