/*
 * Takes each AdDisplayManager message from the lifecycle bus and queues an ActivityNameUpdate on
 * ActivityTracker2; any other message type fails the cast.
 */
package app.core2;

public final class ActivityNameListener implements Consumer {
    public final ActivityTracker2 tracker;

    public ActivityNameListener(ActivityTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        AdDisplayManager message = (AdDisplayManager) obj;
        this.tracker.submit(new ActivityNameUpdate(this, message));
    }
}
