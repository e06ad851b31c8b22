package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetByLanguage;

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
 * Reads and parses pp_list_pet_language exactly as PetByLanguageListLoader does, returning a list
 * of PetByLanguage or EmptyList.INSTANCE.
 */
public final class PetByLanguageRemoteLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "pp_list_pet_language");
        // Only a primary hit is reported via notifyRead.
        if (s != null) {
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "pp_list_pet_language");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "pp_list_pet_language");
            if (s == null) {
                SecurePrefs.logMissingValue("pp_list_pet_language", "String");
                // A key missing from both storages is logged, then handled as empty.
                s = "";
            }
        }
        if ((((CharSequence) s).length() == 0) == true) {
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, PetByLanguage.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // A null parse result maps to the empty list. Malformed JSON throws.
        List list = (List) new Moshi(builder).adapter(listType).fromJson(s);
        return list == null ? EmptyList.INSTANCE : list;
    }
}
