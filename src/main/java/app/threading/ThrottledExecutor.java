package app.threading;

import com.google.android.gms.internal.ads.mm;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Executor that runs tasks on the shared pool and counts them, so
 * {@link #awaitPending()} can block until every submitted task has finished.
 */
public final class ThrottledExecutor implements Executor {
   public final Semaphore semaphore = new Semaphore(0);
   /**
    * A plain int, updated without locking; each submitted task later releases one permit.
    */
   public int pendingCount = 0;

   @Override
   public void execute(Runnable task) {
      this.pendingCount++;
      ThreadPools.executor.execute(new SplashTask(this, 0, task));
   }

   public final void awaitPending() {
      try {
         // Blocks for one permit per task submitted since the last wait; with none pending it
         // returns at once.
         this.semaphore.acquire(this.pendingCount);
         this.pendingCount = 0;
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         mm.a("Interrupted while waiting for background task", e);
         throw null;
      }

   }
}
