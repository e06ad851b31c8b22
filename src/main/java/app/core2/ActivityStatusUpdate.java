/*
 * Queued task that turns a ModeChange into an ActivityStatus: enabled is true only when the mode
 * matches 1, and the info is whatever the tracker has cached when the task runs.
 */
package app.core2;

import app.tasks.ModeUtils;

public final class ActivityStatusUpdate extends Task2 {
    public final ModeChange change;
    public final ActivityStatusListener listener;

    public ActivityStatusUpdate(ActivityStatusListener listener, ModeChange change) {
        this.listener = listener;
        this.change = change;
    }

    @Override
    public final void execute() {
        boolean entered = ModeUtils.matches(this.change.mode, 1);
        ActivityStatusListener listener = this.listener;
        // Both branches attach the same currentInfo, so a status published before any ActivityInfo
        // has arrived has a null info.
        ActivityStatus activityState = entered ? new ActivityStatus(true, listener.tracker.currentInfo) : new ActivityStatus(false, listener.tracker.currentInfo);
        listener.tracker.publish(activityState);
    }
}
