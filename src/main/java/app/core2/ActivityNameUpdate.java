/*
 * Queued task that records the activity name at most once: it acts only while the tracker has no
 * name and the message's mode matches 1.
 */
package app.core2;

import app.tasks.ModeUtils;

public final class ActivityNameUpdate extends Task2 {
    public final AdDisplayManager message;
    public final ActivityNameListener listener;

    public ActivityNameUpdate(ActivityNameListener listener, AdDisplayManager message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void execute() {
        ActivityNameListener activityNameListener = this.listener;
        // Once activityName is set, later messages fail this check and change nothing here.
        if (activityNameListener.tracker.activityName == null && ModeUtils.matches(this.message.mode, 1)) {
            ActivityTracker2 tracker = activityNameListener.tracker;
            tracker.activityName = this.message.bundle.getString("activity_name");
            // The name is stored before publishing so that a resumed tracker has a name to
            // publish; after that, a ListenerRegistration for the tracker's own listener is
            // submitted to the bus.
            ActivityTracker2.publishState(tracker);
            LifecycleSource bus = tracker.bus;
            bus.submit(new ListenerRegistration(bus, tracker.listener));
        }
    }
}
