/*
 * Orders Runnables by the priority of their PrioritizedTask, lowest first, and sorts anything
 * without a priority last.
 */
package app.core2;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static int getPriority(Runnable r) {
        if (r != null) {
            if (r instanceof WeakRunnableFuture) {
                // The referent of a WeakRunnableFuture must be a PrioritizedTask; a cleared
                // reference, a null, or any other Runnable falls through to Integer.MAX_VALUE.
                PrioritizedTask task = (PrioritizedTask) ((WeakRunnableFuture) r).runnableRef.get();
                if (task != null) {
                    return task.priority;
                }
            } else if (r instanceof PrioritizedTask) {
                return ((PrioritizedTask) r).priority;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Runnable r1 = (Runnable) o1;
        Runnable r2 = (Runnable) o2;
        int p1 = getPriority(r1);
        int p2 = getPriority(r2);
        // Comparing instead of subtracting avoids overflow: -5 against MAX_VALUE gives -1, while
        // -5 - 2147483647 would wrap to positive 2147483644.
        int i = p1 < p2 ? -1 : 0;
        return p1 > p2 ? 1 : i;
    }
}
