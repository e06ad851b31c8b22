/*
 * Session event carrying a session payload, reported under the session-info source type.
 */
package app.core2;

public final class SessionInfoReport extends SessionEvent {

  public SessionInfoReport (SessionPayload payload) {
    super(payload);
  }

  @Override public final EventSource getType() {
    return EventSource.SESSION_INFO;
  }
}
