/*
 * Session event carrying a LaunchOptionsPayload, always reporting LAUNCH_OPTIONS as its source.
 */
package app.core2;

public final class LaunchOptionsEvent extends SessionEvent {
    public LaunchOptionsEvent(LaunchOptionsPayload payload) {
        super(payload);
    }

    @Override
    public final EventSource getSource() {
        return EventSource.LAUNCH_OPTIONS;
    }
}
