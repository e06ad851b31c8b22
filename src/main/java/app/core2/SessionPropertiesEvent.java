/*
 * Session event built from a SessionTracker whose type is SESSION_PROPERTIES; valueMap wraps a
 * detail string under the key "value" through an external helper.
 */
package app.core2;

import java.util.HashMap;

public final class SessionPropertiesEvent extends SessionEvent
{
	public SessionPropertiesEvent(SessionTracker session) {
		super(session);
	}
	
	@Override
    public final EventSource getType() {
        return EventSource.SESSION_PROPERTIES;
    }
    
    public static HashMap<String, String> valueMap(final String detail) {
        return com.applovin.exoplayer2.q0_2.a("value", detail);
    }
}
