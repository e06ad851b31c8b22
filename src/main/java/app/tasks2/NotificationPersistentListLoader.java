/*
 * Parses the JSON array stored under pp_notification_config into a list of NotificationPersistent,
 * returning a non-null list unless parsing throws.
 */
package app.tasks2;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import java.util.Collections;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.reflect.ParameterizedType;
import config.PreferenceReader;

public final class NotificationPersistentListLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        String json = new PreferenceReader().getString("pp_notification_config");
        if (json.isEmpty()) {
            // Empty input returns the shared Collections.emptyList().
            return Collections.emptyList();
        }
        // The parameterized List<NotificationPersistent> type lets Moshi build each element as
        // NotificationPersistent through the Kotlin reflection factory.
        ParameterizedType listType = Types.newParameterizedType(List.class, NotificationPersistent.class);
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        List<NotificationPersistent> list = (List) builder.build().adapter(listType).fromJson(json);
        // A null parse gives a new ArrayList, unlike the blank-input path, so the two empty
        // results differ: this one is mutable and unshared.
        return list == null ? new ArrayList() : list;
    }
}
