/*
 * Event payload holding one key and a list of string values, which toJson adds to the base event's
 * JSON.
 */
package app.core2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchOptionsPayload extends BaseEvent {
    public final String key;
    public final List<String> values;

    public LaunchOptionsPayload(@NonNull String key, ArrayList value) {
        this.key = key;
        // The list is kept by reference, so later changes to it show up in toJson, and a null list
        // makes toJson throw.
        this.values = value;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        JSONArray jsonArray = new JSONArray();
        // Values keep their list order in the array, for example ["a","b"] under
        // fl.launch.options.values.
        for (String value : this.values) {
            jsonArray.put(value);
        }
        json.put("fl.launch.options.key", this.key);
        json.put("fl.launch.options.values", jsonArray);
        return json;
    }
}
