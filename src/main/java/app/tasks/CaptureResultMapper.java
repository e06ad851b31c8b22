/*
 * Turns a finished capture result into the next asynchronous step of a pipeline task, first
 * raising the task's timeout to the extended value when the stored flag and the result call for
 * it.
 */
package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import async.CancellableFuture;
import transforms.AsyncTransform;

public final class CaptureResultMapper implements AsyncTransform {
    public final CapturePipeline.Task session;
    public final int flag;

    public CaptureResultMapper(CapturePipeline.Task session, int flag) {
        this.session = session;
        this.flag = flag;
    }

    @Override
    public final CancellableFuture apply(Object obj) {
        TotalCaptureResult result = (TotalCaptureResult) obj;
        CapturePipeline.Task task = session;
        if (CapturePipeline.needsExtendedTimeout(flag, result)) {
            // This is set on the shared task before process is called, so the longer timeout is
            // already stored when the sub-task starts.
            task.timeout = CapturePipeline.Task.EXTENDED_TIMEOUT;
        }
        return task.subTask.process(result);
    }
}
