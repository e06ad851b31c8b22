/*
 * Tracks the current activity's name and resumed flag and publishes them as ActivityInfo.
 * ActivityNameUpdate fills in the name from the lifecycle bus and then calls publishState, while
 * setResumed only stores the flag and publishes nothing.
 */
package app.core2;

import android.text.TextUtils;

public final class ActivityTracker2 extends ListenerPublisher<ActivityInfo> {
    public final ActivityNameListener listener = new ActivityNameListener(this);
    public final LifecycleSource bus;
    /**
     * Stays null until the first matching lifecycle message supplies it.
     */
    public String activityName;
    public boolean resumed;

    public ActivityTracker2(LifecycleSource lifecycleBus) {
        this.bus = lifecycleBus;
        lifecycleBus.subscribe(this.listener);
    }

    public static void setResumed(ActivityTracker2 tracker, boolean resumed) {
        tracker.resumed = resumed;
    }

    // Publishes when paused, or when resumed and the activity name is known.
    public static void publishState(ActivityTracker2 tracker) {
        // TextUtils.isEmpty(null) is true, so the conditional reduces to resumed ? activityName :
        // null.
        if (!tracker.resumed || (tracker.resumed && TextUtils.isEmpty(null) ? tracker.activityName : null) != null) {
            // For example, a paused tracker publishes ActivityInfo(false, null), and a resumed
            // tracker named "Main" publishes ActivityInfo(true, "Main").
            tracker.publish(new ActivityInfo(tracker.resumed, tracker.resumed && tracker.resumed && TextUtils.isEmpty(null) ? tracker.activityName : null));
        }
    }

    public static boolean isResumed(ActivityTracker2 tracker) {
        return tracker.resumed;
    }
}
