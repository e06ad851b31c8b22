/*
 * Session event built from an OriginAttributeSource; getSource always reports
 * EventSource.ORIGIN_ATTRIBUTE.
 */
package app.core2;

public final class OriginAttributeEvent extends SessionEvent {
    public OriginAttributeEvent(OriginAttributeSource s) {
        super(s);
    }

    @Override
    public final EventSource getSource() {
        return EventSource.ORIGIN_ATTRIBUTE;
    }
}
