/*
 * Builds a NotificationPersistentConfig from the JSON object stored under the
 * prank_pet_notification preference.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistentConfig;

import java.io.IOException;
import java.util.concurrent.Callable;

import java.util.Collections;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import config.PreferenceReader;

public final class NotificationPersistentConfigLoader implements Callable {
    @Override
    public final NotificationPersistentConfig call() throws IOException {
        String json = new PreferenceReader().getString("prank_pet_notification");
        if (json.isEmpty()) {
            // Empty input yields a config wrapping Collections.emptyList(), never null.
            return new NotificationPersistentConfig(Collections.emptyList());
        }
        // No parameterized type is needed because the target is a single class; a new Moshi with
        // the Kotlin reflection factory is built on each call.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        NotificationPersistentConfig config = builder.build().adapter(NotificationPersistentConfig.class).fromJson(json);
        // A null parse result falls back to the same empty-list config as blank input, so callers
        // get a non-null config unless parsing throws.
        return config == null ? new NotificationPersistentConfig(Collections.emptyList()) : config;
    }
}
