package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionWithOption;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import appmodel.AppViewModel;
import appmodel.AppViewModelKey;
import appmodel.StartupInitializer;
import collections.EmptyList;
import json.Moshi;
import json.Types;
import jsonkotlin.KotlinJsonAdapterFactory;
import jsonutil.Util;
import lazyinit.LazyFactory;
import secureprefs.SecurePrefs;

/**
 * Parses the JSON stored under pp_list_question_with_option into a list of QuestionWithOption. A
 * missing or empty value gives EmptyList.INSTANCE.
 */
public final class QuestionWithOptionListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "pp_list_question_with_option");
        // Only a value found in primary is reported through notifyRead. A fallback hit is not
        // reported.
        if (s != null) {
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "pp_list_question_with_option");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "pp_list_question_with_option");
            if (s == null) {
                SecurePrefs.logMissingValue("pp_list_question_with_option", "String");
                // A key absent from both storages is logged and then treated as empty input.
                s = "";
            }
        }
        if ((((CharSequence) s).length() == 0) == true) {
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, QuestionWithOption.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // A JSON null literal parses to null and also maps to the empty list. Malformed JSON
        // throws instead.
        List list = (List) new Moshi(builder).adapter(listType).fromJson(s);
        return list == null ? EmptyList.INSTANCE : list;
    }
}
