/*
 * Queued task that, when run, replaces the status tracker's currentInfo with the carried
 * ActivityInfo, the value ActivityStatusUpdate later attaches to each status.
 */
package app.core2;

public final class ActivityInfoUpdate extends Task2 {
    public final ActivityInfo info;
    public final ActivityInfoListener listener;

    public ActivityInfoUpdate(ActivityInfoListener listener, ActivityInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void execute() {
        this.listener.tracker.currentInfo = this.info;
    }
}
