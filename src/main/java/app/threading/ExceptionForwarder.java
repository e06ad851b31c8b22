/*
 * Installed as a thread's uncaught-exception handler, it hands every uncaught throwable to
 * handleError on the owner's outer object and ignores the thread.
 */
package app.threading;

public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
   public final CrashHandler.Reporter owner;

   public ExceptionForwarder(CrashHandler.Reporter owner) {
      this.owner = owner;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      this.owner.outer.handleError(error);
   }
}
