package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicByLanguage;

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
 * Parses the JSON under pp_explore_pet_world_fun_fact into a list of TopicByLanguage. An absent or
 * empty value gives EmptyList.INSTANCE.
 */
public final class TopicByLanguageListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "pp_explore_pet_world_fun_fact");
        // notifyRead runs only for values served by primary.
        if (s != null) {
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "pp_explore_pet_world_fun_fact");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "pp_explore_pet_world_fun_fact");
            if (s == null) {
                SecurePrefs.logMissingValue("pp_explore_pet_world_fun_fact", "String");
                // When neither storage has the key, it is logged as a missing String and treated
                // as empty.
                s = "";
            }
        }
        if ((((CharSequence) s).length() == 0) == true) {
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, TopicByLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // A JSON null yields null and so the empty list. Malformed input throws.
        List list = (List) new Moshi(builder).adapter(listType).fromJson(s);
        return list == null ? EmptyList.INSTANCE : list;
    }
}
