/*
 * Session event carrying an EventsSummaryPayload, always reporting EVENTS_SUMMARY as its source.
 */
package app.core2;

public final class EventsSummaryEvent extends SessionEvent {
    public EventsSummaryEvent(EventsSummaryPayload payload) {
        super(payload);
    }

    @Override
    public final EventSource getSource() {
        return EventSource.EVENTS_SUMMARY;
    }
}
