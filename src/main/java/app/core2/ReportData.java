/*
 * Getter-only view of a report: status, timing, session, event, priority, activity.
 */
package app.core2;

public interface ReportData {
    EventSource getStatus();

    long getTimestamp();

    long getDuration();

    String getSessionId();

    BaseEvent getEvent();

    byte getPriority();

    boolean isActive();
}
