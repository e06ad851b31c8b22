/*
 * Session event built from a ReportedIdSource whose type is REPORTED_ID.
 */
package app.core2;

public final class ReportedIdEvent extends SessionEvent
{
	public ReportedIdEvent(ReportedIdSource source) {
		super(source);
	}
	
	@Override
    public final EventSource getType() {
        return EventSource.REPORTED_ID;
    }
}
