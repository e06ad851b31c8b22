/*
 * Runnable that passes one piece of startup work to an executor, chosen by the mode that the
 * constructor sets. Mode 0 holds a CameraRuntime and posts an InitAttempt built from the runtime's
 * app context. Any other mode treats owner as a ListenableSource and posts a ScheduledCompletion.
 * Both paths pass the same executor, completer and long value unchanged, and run does nothing
 * except post.
 */
package app.callbacks;

import android.content.Context;

import camerainternal.ScheduledCompletion;
import futures.FutureAdapter;
import listenable.ListenableSource;
import recording.RecorderHandle;

import java.util.concurrent.Executor;

public final class CameraInitTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Executor executor;
    public final long delayMs;
    public final FutureAdapter.Completer completer;

    /**
     * Sets mode 0, so run takes the CameraRuntime branch; the executor given here also becomes the
     * InitAttempt's executor.
     */
    public CameraInitTask(CameraRuntime cameraRuntime, Executor executor, long delayMs, FutureAdapter.Completer completer) {
        this.mode = 0;
        this.owner = cameraRuntime;
        this.executor = executor;
        this.delayMs = delayMs;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CameraRuntime cameraRuntime = (CameraRuntime) owner;
                Context context = cameraRuntime.appContext;
                executor.execute(new InitAttempt(cameraRuntime, context, executor, completer, delayMs));
                return;
            default:
                ListenableSource listenableSource = (ListenableSource) owner;
                ScheduledCompletion scheduledCompletion = new ScheduledCompletion(listenableSource, completer, delayMs);
                executor.execute(scheduledCompletion);
                return;
        }
    }

    /**
     * Sets mode 1, so run's default branch casts the stored recorder handle to ListenableSource.
     */
    public CameraInitTask(Executor executor, RecorderHandle recorderHandle, FutureAdapter.Completer completer, long delayMs) {
        mode = 1;
        this.executor = executor;
        owner = recorderHandle;
        this.completer = completer;
        this.delayMs = delayMs;
    }
}
