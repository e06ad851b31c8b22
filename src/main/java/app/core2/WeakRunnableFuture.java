/*
 * FutureTask that also keeps a weak reference to its Runnable, which PriorityComparator reads to
 * find the task's priority.
 */
package app.core2;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;

public final class WeakRunnableFuture<V> extends FutureTask<V> {
    public final WeakReference<Runnable> runnableRef;

    public WeakRunnableFuture(Runnable r, V t) {
        super(r, t);
        new WeakReference<>(null);
        this.runnableRef = new WeakReference<>(r);
    }
}
