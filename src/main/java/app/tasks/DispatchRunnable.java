/*
 * Runs one of several deferred actions, chosen by an integer kind, and casts the stored target and
 * argument to the types that action needs. Kind 0 ends a capture session and notifies its
 * callbacks. Kind 1 hands a surface result to a consumer. Any other kind goes to a third call.
 */
package app.tasks;

import android.view.Surface;

import surfaces.SurfaceResult;
import util.ValueConsumer;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: finishSession((CaptureSessionImpl) target, (CaptureSessionHandle) argument); break;
            case 1: deliverSurface((ValueConsumer) target, (Surface) argument); break;
            default: com.applovin.exoplayer2.d.g.a_2.e((com.applovin.exoplayer2.d.g.a_2) target, (com.applovin.exoplayer2.d.g) argument); break;
        }
    }

    private static void finishSession(CaptureSessionImpl session, CaptureSessionHandle handle) {
        SessionRepository repository = session.repository;
        // Under the repository lock the session is removed from both the opening and the closing
        // list, before either finish notification is sent.
        synchronized (repository.lock) {
            repository.openingSessions.remove(session);
            repository.closingSessions.remove(session);
        }
        session.notifyFinished(handle);
        session.stateCallback.onSessionFinished(handle);
    }

    private static void deliverSurface(ValueConsumer afterSurfaceReuseCallback, Surface surface) {
        afterSurfaceReuseCallback.accept(new SurfaceResult(4, surface));
    }
}
