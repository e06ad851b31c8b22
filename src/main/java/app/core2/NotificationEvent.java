/*
 * Event that adds a notification key and an enabled flag to the JSON produced by BaseEvent.
 */
package app.core2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationEvent extends BaseEvent {

    public final String notificationKey;
    public final boolean notificationEnabled;

    public NotificationEvent(@NonNull String key, boolean enabled) {
        this.notificationKey = key;
        this.notificationEnabled = enabled;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject result = super.toJson();

        String key = this.notificationKey;
        // A null or empty key is left out entirely while the flag is always written: key "" with
        // true yields only fl.notification.enabled: true.
        if (!TextUtils.isEmpty(key)) {
            result.put("fl.notification.key", key);
        }
        result.put("fl.notification.enabled", this.notificationEnabled);

        return result;
    }
}
