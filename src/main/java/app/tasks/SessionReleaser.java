/*
 * Attaches the completer of a session's release future to that session, storing it under the
 * session lock, and returns a label that names the session.
 */
package app.tasks;

import futures.FutureAdapter;
import util.StateChecks;

public final class SessionReleaser implements FutureAdapter.Resolver {
    public final CaptureSession session;

    public SessionReleaser(CaptureSession session) {
        this.session = session;
    }

    @Override
    public final Object attachResolver(FutureAdapter.Completer completer) {
        CaptureSession session = this.session;
        synchronized (session.lock) {
            // A session accepts only one completer, so a second attach fails this state check.
            StateChecks.checkState("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
        }
    }
}
