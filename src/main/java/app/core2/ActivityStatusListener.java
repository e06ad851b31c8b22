/*
 * Takes each ModeChange message from the activity state source and queues an ActivityStatusUpdate
 * on the status tracker; any other message type fails the cast.
 */
package app.core2;

public final class ActivityStatusListener implements Consumer {
    public final ActivityStatusTracker tracker;

    public ActivityStatusListener(ActivityStatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        ModeChange message = (ModeChange) obj;
        tracker.submit(new ActivityStatusUpdate(this, message));
    }
}
