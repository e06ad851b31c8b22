package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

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
 * Parses the JSON under pp_list_background into a list of PetCounterBackground. An absent or empty
 * value returns EmptyList.INSTANCE.
 */
public final class PetCounterBackgroundListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "pp_list_background");
        if (s != null) {
            // notifyRead runs only for values found in primary.
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "pp_list_background");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "pp_list_background");
            if (s == null) {
                SecurePrefs.logMissingValue("pp_list_background", "String");
                // A key missing from both storages is logged and handled as empty.
                s = "";
            }
        }
        if ((((CharSequence) s).length() == 0) == true) {
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, PetCounterBackground.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // A null parse result becomes the empty list. Invalid JSON throws.
        List list = (List) new Moshi(builder).adapter(listType).fromJson(s);
        return list == null ? EmptyList.INSTANCE : list;
    }
}
