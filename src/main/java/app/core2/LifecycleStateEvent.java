/*
 * Event holding previous and current lifecycle states as ints, added to the base JSON under two
 * keys.
 */
package app.core2;

import org.json.JSONException;
import org.json.JSONObject;

public final class LifecycleStateEvent extends BaseEvent
{
    public final int previousState;
    public final int currentState;

    public LifecycleStateEvent(final int before, final int after) {
    	// Any negative value becomes -1, so -5 is stored as -1 while 0 stays 0.
    	previousState = before < 0 ? -1 : before;
    	currentState = after < 0 ? -1 : after;
    }

    @Override
    public final JSONObject toJson()
            throws JSONException {
        final JSONObject obj = super.toJson();
        obj.put("fl.app.current.state", currentState);
        obj.put("fl.app.previous.state", previousState);

        return obj;
    }
}
