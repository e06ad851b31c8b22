package app.threading;

import java.util.concurrent.Callable;

/**
 * Bridges a {@link Runnable} to the {@link Callable} interface.
 * The callable always returns {@code null}.
 */
public final class RunnableCallable implements Callable<Object> {
   public final Runnable task;

   public RunnableCallable(Runnable task) {
      this.task = task;
   }

   @Override
   public final Object call() {
      // Runs the task on the calling thread; unchecked exceptions reach the caller unchanged.
      this.task.run();
      return null;
   }
}
