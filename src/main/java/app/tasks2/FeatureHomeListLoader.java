package app.tasks2;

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
 * Parses the JSON under feature_home into a list of strings. An absent or empty value returns
 * EmptyList.INSTANCE.
 */
public final class FeatureHomeListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "feature_home");
        // notifyRead fires only when primary holds the value.
        if (s != null) {
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "feature_home");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "feature_home");
            if (s == null) {
                SecurePrefs.logMissingValue("feature_home", "String");
                // Absent from both storages: the miss is logged and the value is treated as empty.
                s = "";
            }
        }
        if ((((CharSequence) s).length() == 0) == true) {
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, String.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // A null parse result becomes the empty list. Invalid JSON throws.
        List list = (List) new Moshi(builder).adapter(listType).fromJson(s);
        return list == null ? EmptyList.INSTANCE : list;
    }
}
