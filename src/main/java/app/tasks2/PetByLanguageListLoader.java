/*
 * Loads the pet-by-language list from the pp_list_pet_language preference string by parsing it as
 * a JSON array with Moshi.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetByLanguage;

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
 * Parses the JSON under pp_list_pet_language into a list of PetByLanguage. An absent or empty
 * value returns Collections.emptyList() without parsing.
 */
public final class PetByLanguageListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        String json = new PreferenceReader().getString("pp_list_pet_language");
        if (json.isEmpty()) {
            return Collections.emptyList();
        }
        // The element type PetByLanguage is given explicitly so Moshi builds typed objects through
        // the Kotlin reflection factory added below.
        ParameterizedType listType = Types.newParameterizedType(List.class, PetByLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // Malformed JSON is not caught, so its exception reaches the caller; a null result, such
        // as from the JSON literal null, becomes Collections.emptyList().
        List list = (List) builder.build().adapter(listType).fromJson(json);
        return list == null ? Collections.emptyList() : list;
    }
}
