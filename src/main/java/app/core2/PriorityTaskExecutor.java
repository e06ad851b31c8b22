/*
 * Runs prioritized tasks on a BoundedExecutor fed by the given priority queue and tracks the group
 * each task belongs to. groups maps a group to its task list, and taskGroups maps each task back
 * to its group. removeTask keeps the two maps in step under this object's monitor and drops a
 * group once its list is empty. unwrapTask recovers the PrioritizedTask from a queued Runnable.
 */
package app.core2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PriorityTaskExecutor<T extends PrioritizedTask> {

    public final BoundedExecutor executor;

    // protected by mutex on this
    public final MultiValueMap<Object, T> groups = new MultiValueMap<>();
    // protected by mutex on this
    public final HashMap<T, Object> taskGroups = new HashMap<>();
    public final HashMap<T, Future<?>> futures = new HashMap<>();

    public PriorityTaskExecutor(TimeUnit timeUnit, PriorityBlockingQueue<Runnable> queue) {
        // The executor receives this instance, and rejected tasks go to a RejectHandler bound to
        // it.
        executor = new BoundedExecutor(this, timeUnit, queue);
        executor.setRejectedExecutionHandler(new RejectHandler(this));
        executor.setThreadFactory(new ThreadFactoryImpl());
    }

    public static PrioritizedTask unwrapTask(Runnable obj) {
        if (obj instanceof WeakRunnableFuture) {
            // A wrapped task is read through runnableRef; a Runnable that is neither wrapped nor a
            // PrioritizedTask yields null.
            return (PrioritizedTask) ((WeakRunnableFuture) obj).runnableRef.get();
        } else if (obj instanceof PrioritizedTask) {
            return (PrioritizedTask) obj;
        }

        obj.getClass();
        return null;
    }


    public final void removeTask(T task) {
        synchronized (this) {
            // A task with no recorded group skips the list update and is only removed from
            // taskGroups.
            Object group = taskGroups.get(task);

            synchronized (this) {
                if (group != null) {
                    MultiValueMap<Object, T> groups = this.groups;
                    List<T> list = (List<T>) groups.map.get(group);
                    if(list != null){
                        list.remove(task);

                        // Removing empty lists keeps groups free of keys that have no tasks.
                        if (list.size() == 0) {
                            groups.map.remove(group);
                        }
                    }
                }

                taskGroups.remove(task);
            }
        }
    }
}
