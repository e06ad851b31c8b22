/*
 * Event that adds a frame code and a reason to the parent's JSON under the fl.flush.frame keys.
 */
package app.core2;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameFlushEvent extends BaseEvent {
    public int frameCode;

    public String frameReason;

    public FrameFlushEvent(int frameCode, @NonNull String frameReason) {
        super();
        // The defaults 0 and Unknown are overwritten by the next two assignments, so the object
        // always ends up holding the constructor arguments.
        this.frameCode = 0;
        this.frameReason = "Unknown";
        this.frameCode = frameCode;
        this.frameReason = frameReason;
    }

    @Override // app.core2.BaseEvent
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.flush.frame.code", this.frameCode);
        // With org.json, putting a null value removes the key, so a null reason leaves the reason
        // key out of the output.
        json.put("fl.flush.frame.reason", this.frameReason);
        return json;
    }
}
