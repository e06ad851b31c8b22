package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePetLanguage;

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
 * Parses the JSON under pp_question_choose_right_pet_language into a list of
 * QuestionChoosePetLanguage. An empty or absent value yields EmptyList.INSTANCE.
 */
public final class QuestionChoosePetLanguageListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "pp_question_choose_right_pet_language");
        if (s != null) {
            // Only a read served by primary triggers notifyRead. A fallback read does not.
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "pp_question_choose_right_pet_language");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "pp_question_choose_right_pet_language");
            if (s == null) {
                SecurePrefs.logMissingValue("pp_question_choose_right_pet_language", "String");
                // When the key exists in neither storage, the miss is logged and the value counts
                // as empty.
                s = "";
            }
        }
        if ((((CharSequence) s).length() == 0) == true) {
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, QuestionChoosePetLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // fromJson returning null maps to the empty list. Malformed input throws rather than
        // returning empty.
        List list = (List) new Moshi(builder).adapter(listType).fromJson(s);
        return list == null ? EmptyList.INSTANCE : list;
    }
}
