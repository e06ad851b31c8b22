/*
 * Combines two inputs into ActivityStatus publications: ActivityInfo from ActivityTracker2 is
 * cached in currentInfo, and each ModeChange publishes a status carrying that cached value.
 */
package app.core2;

public final class ActivityStatusTracker extends ListenerPublisher<ActivityStatus> {
    public static final int DEFAULT_VERSION = 0;

    /**
     * Null until the first ActivityInfoUpdate runs, so any status published before then carries a
     * null info.
     */
    public ActivityInfo currentInfo;

    public ActivityStatusTracker(ActivityStatusSource activityStateBus, ActivityTracker2 tracker) {
        ActivityStatusListener stateListener = new ActivityStatusListener(this);
        ActivityInfoListener infoListener = new ActivityInfoListener(this);
        activityStateBus.subscribe(stateListener);
        tracker.subscribe(infoListener);
    }
}
