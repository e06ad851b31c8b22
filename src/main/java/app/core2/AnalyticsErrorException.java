/*
 * Session event that passes its parameters to the parent unchanged and reports its type as
 * ANALYTICS_ERROR.
 */
package app.core2;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsErrorException extends SessionEvent {
    public static final AtomicInteger instanceCount = new AtomicInteger(0);

    public AnalyticsErrorException(EventParams eventParams) {
        super(eventParams);
    }

    @Override // app.core2.SessionEvent
    public final EventSource getType() {
        return EventSource.ANALYTICS_ERROR;
    }
}
