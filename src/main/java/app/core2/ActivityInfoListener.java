/*
 * Takes each ActivityInfo message and queues an ActivityInfoUpdate on the status tracker instead
 * of writing its state in the callback; any other message type fails the cast.
 */
package app.core2;

public final class ActivityInfoListener implements Consumer {
    public final ActivityStatusTracker tracker;

    public ActivityInfoListener(ActivityStatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        ActivityInfo message = (ActivityInfo) obj;
        tracker.submit(new ActivityInfoUpdate(this, message));
    }
}
