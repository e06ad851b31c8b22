/*
 * Forwards the application's activity lifecycle callbacks to every listener in the tracker's
 * shared list, in list order. Only start, resume, pause and stop are forwarded; create, destroy
 * and save-state do nothing. Pause is the one callback that hands listeners no activity.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
  /**
   * The tracker's listener list is read afresh on each callback, so listeners added after
   * registration still receive later events.
   */
  public final ActivityTracker tracker;

  public ActivityLifecycleDispatcher(ActivityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {
    activity.toString();
    for (ActivityTracker.ActivityListener listener : tracker.listeners) {
      listener.onPaused();
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    activity.toString();
    for (ActivityTracker.ActivityListener listener : tracker.listeners) {
      listener.onResumed(activity);
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    activity.toString();
    for (ActivityTracker.ActivityListener listener : tracker.listeners) {
      listener.onStarted(activity);
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    activity.toString();
    for (ActivityTracker.ActivityListener listener : tracker.listeners) {
      listener.onStopped(activity);
    }
  }
}
