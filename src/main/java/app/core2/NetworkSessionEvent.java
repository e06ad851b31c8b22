/*
 * Session event built from a NetworkSource; getSource always reports EventSource.NETWORK.
 */
package app.core2;

public final class NetworkSessionEvent extends SessionEvent {

    public NetworkSessionEvent(NetworkSource s) {
        super(s);
    }

    @Override
    public final EventSource getSource() {
        return EventSource.NETWORK;
    }
}
