/*
 * Holds previous and current AppState; toString joins them with no separators, e.g.
 * "PreviousFOREGROUNDCurrentBACKGROUND".
 */
package app.core2;

public final class StateTransition
{
    public final AppState previous;
    public final AppState current;

    public StateTransition(final AppState pPrevious, final AppState pCurrent) {
        previous = pPrevious;
        current = pCurrent;
    }

    @Override
	public final String toString() {
        return "Previous" + previous.toString() + "Current" + current.toString();
    }
}
