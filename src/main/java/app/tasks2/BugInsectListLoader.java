/*
 * Looks up the bug list for the user's current language. It reads the saved language code, parses
 * the JSON list stored under bug_insect_list_language into CameraTrollByLanguage entries, and
 * returns the list_bug of the first entry whose language equals that code.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTrollByLanguage;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.reflect.ParameterizedType;
import config.PreferenceReader;

public final class BugInsectListLoader implements Callable {

    public final PreferencesLocalPetSource source;

    public BugInsectListLoader(PreferencesLocalPetSource source) {
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        PreferencesLocalPetSource source = this.source;
        Intrinsics.checkNotNullParameter(source, "this$0");
        // Default when CURRENT_LANGUAGE is unset; the lookup runs even when the JSON turns out
        // blank.
        String countryCode = Language.England.INSTANCE.getCountryCode();
        String language = source.getPreferences().getString("CURRENT_LANGUAGE", countryCode);
        String json = new PreferenceReader().getString("bug_insect_list_language");
        Object found = null;

        if (json.isEmpty()) {
            return Collections.emptyList();
        }
        // Passing List<CameraTrollByLanguage> makes Moshi build each element as
        // CameraTrollByLanguage, which the cast in the loop relies on; malformed JSON is not
        // caught and reaches the caller.
        ParameterizedType listType = Types.newParameterizedType(List.class, CameraTrollByLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        List list = (List) builder.build().adapter(listType).fromJson(json);
        if (list == null) {
            list = Collections.emptyList();
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // areEqual is null-safe, and the break keeps the first match: with entries for "en",
            // "fr", "fr" and language "fr", the second entry is chosen and the third is ignored.
            if (Intrinsics.areEqual(((CameraTrollByLanguage) next).getLanguage(), language)) {
                found = next;
                break;
            }
        }
        CameraTrollByLanguage cameraTrollByLanguage = (CameraTrollByLanguage) found;
        List<CameraTroll> list_bug;
        // No matching entry, or a match whose list_bug is null, gives Collections.emptyList().
        return (cameraTrollByLanguage == null || (list_bug = cameraTrollByLanguage.getList_bug()) == null) ? Collections.emptyList() : list_bug;
    }
}
