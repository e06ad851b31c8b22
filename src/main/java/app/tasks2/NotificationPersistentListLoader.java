package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistent;

import java.io.IOException;
import java.util.ArrayList;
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
 * Parses the JSON under pp_notification_config into a list of NotificationPersistent.
 */
public final class NotificationPersistentListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "pp_notification_config");
        if (s != null) {
            // Only a primary hit is reported via notifyRead.
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "pp_notification_config");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "pp_notification_config");
            if (s == null) {
                SecurePrefs.logMissingValue("pp_notification_config", "String");
                // Missing from both storages: logged, then treated as empty.
                s = "";
            }
        }
        if (((CharSequence) s).length() == 0) {
            // Empty input returns the shared EmptyList.INSTANCE.
            return EmptyList.INSTANCE;
        }
        Util.ParameterizedTypeImpl listType = Types.newParameterizedType(List.class, NotificationPersistent.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        List<NotificationPersistent> list = (List) new Moshi(builder).adapter(listType).fromJson(s);
        // A null parse result instead yields a fresh ArrayList, so the two empty cases return
        // different list types.
        return list == null ? new ArrayList() : list;
    }
}
