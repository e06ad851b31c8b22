/*
 * Installs lifecycle tracking once per process for a singleton tracker. On the first successful
 * register call, a memory listener may be added and a timing listener is added to the singleton's
 * listener list. A dispatcher is then registered with the Application, and that dispatcher fans
 * each lifecycle callback out to the list. Memory and timing trackers are lazily created
 * singletons, each guarded by its class lock, and each adds its listener at most once.
 */
package app.core2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;

import java.util.ArrayList;

public final class ActivityTracker {
  /**
   * Lazily created by getInstance; the listener adds below always target this instance, not
   * necessarily the one register is called on.
   */
  public static ActivityTracker instance;
  public ActivityLifecycleDispatcher lifecycleCallbacks;
  public final ArrayList<ActivityListener> listeners = new ArrayList<>();

  public static synchronized ActivityTracker getInstance() {
    if (instance == null) {
      instance = new ActivityTracker();
    }
    return instance;
  }

  /**
   * Returns without doing anything if already registered, if the context is null, or if its
   * application context is not an Application.
   */
  public final void register(Context context, MatrixCursor memorySnapshot) {
    if (lifecycleCallbacks != null) {
      return;
    }
    if (context == null) {
      return;
    }
    Context app = context.getApplicationContext();
    if (!(app instanceof Application)) {
      return;
    }
    // The memory listener is added only when the caller passes the Application itself, not merely
    // a context whose application context is one.
    if (context instanceof Application) {
      MemoryTracker memoryTracker;
      synchronized (MemoryTracker.class) {
        if (MemoryTracker.instance == null) {
          MemoryTracker.instance = new MemoryTracker();
        }
        memoryTracker = MemoryTracker.instance;
      }
      // When a snapshot cursor is given, its first row supplies baseline, Java-used and
      // system-used from columns 0, 1 and 2, and the cursor is closed. Otherwise values are
      // measured now: a 64 MB heap with 16 MB free gives javaUsed 48 MB, and systemUsed is total
      // minus available device memory.
      if (memoryTracker.listener == null) {
        if (memorySnapshot != null) {
          memorySnapshot.moveToFirst();
          memoryTracker.baseline = memorySnapshot.getLong(0);
          memoryTracker.javaUsed = memorySnapshot.getLong(1);
          memoryTracker.systemUsed = memorySnapshot.getLong(2);
          memorySnapshot.close();
        } else {
          Runtime r = Runtime.getRuntime();
          ActivityManager.MemoryInfo memInfo = MemoryInfoHelper.getMemoryInfo(app);
          memoryTracker.baseline = MemoryTracker.DEFAULT_BASELINE;
          memoryTracker.javaUsed = r.totalMemory() - r.freeMemory();
          memoryTracker.systemUsed = memInfo.totalMem - memInfo.availMem;
        }
        memoryTracker.listener =
            new MemoryListener(memoryTracker);
        ActivityTracker tracker = getInstance();
        MemoryListener memoryListener = memoryTracker.listener;
        synchronized (tracker.listeners) {
          tracker.listeners.add(memoryListener);
        }
      }
    }
    TimingTracker timingTracker;
    synchronized (TimingTracker.class) {
      if (TimingTracker.instance == null) {
        TimingTracker.instance = new TimingTracker();
      }
      timingTracker = TimingTracker.instance;
    }
    if (timingTracker.listener == null) {
      // Start and last timestamps begin equal, so the first measured interval starts at
      // registration.
      timingTracker
          .startNanos = timingTracker.lastNanos = System.nanoTime();
      timingTracker
          .listener =
          new TimingListener(
              timingTracker);
      ActivityTracker tracker = getInstance();
      TimingListener timingListener = timingTracker.listener;
      synchronized (tracker.listeners) {
        tracker.listeners.add(timingListener);
      }
    }
    // Set last, so a repeat call returns early only after both listeners are in place.
    lifecycleCallbacks = new ActivityLifecycleDispatcher(this);
    ((Application) app).registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  public interface ActivityListener {
    void onPaused();

    void onStarted(Activity activity);

    void onResumed(Activity activity);

    void onStopped(Activity activity);
  }
}
