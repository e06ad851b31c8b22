package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistentConfig;

import java.io.IOException;
import java.util.concurrent.Callable;

import appmodel.AppViewModel;
import appmodel.AppViewModelKey;
import appmodel.StartupInitializer;
import collections.EmptyList;
import json.Moshi;
import jsonkotlin.KotlinJsonAdapterFactory;
import lazyinit.LazyFactory;
import secureprefs.SecurePrefs;

/**
 * Parses the JSON under prank_pet_notification into a single NotificationPersistentConfig object
 * rather than a list.
 */
public final class NotificationPersistentConfigLoader implements Callable {
    @Override
    public final NotificationPersistentConfig call() throws IOException {
        LazyFactory.lazy(StartupInitializer.INSTANCE);
        SecurePrefs securePrefs = ((AppViewModel) LazyFactory.lazy(AppViewModelKey.INSTANCE).getValue()).getStore().securePrefs;
        securePrefs.getClass();
        Class<NotificationPersistentConfig> cls = NotificationPersistentConfig.class;
        // Primary storage first, then the fallback storage
        String s = SecurePrefs.readString(securePrefs.primary, "prank_pet_notification");
        if (s != null) {
            // notifyRead fires only when the value came from primary.
            securePrefs.notifyRead(SecurePrefs.snapshot(securePrefs.primary), "prank_pet_notification");
        } else {
            s = SecurePrefs.readString(securePrefs.fallback, "prank_pet_notification");
            if (s == null) {
                SecurePrefs.logMissingValue("prank_pet_notification", "String");
                // Absent from both storages: the miss is logged and the value counts as empty.
                s = "";
            }
        }
        if (((CharSequence) s).length() == 0) {
            // Empty input yields a config wrapping EmptyList.INSTANCE, never null.
            return new NotificationPersistentConfig(EmptyList.INSTANCE);
        }
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        NotificationPersistentConfig config = (NotificationPersistentConfig) new Moshi(builder).adapter(cls).fromJson(s);
        // A JSON null parse gets the same empty config. Malformed JSON throws.
        return config == null ? new NotificationPersistentConfig(EmptyList.INSTANCE) : config;
    }
}
