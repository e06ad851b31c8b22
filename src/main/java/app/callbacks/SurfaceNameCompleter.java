/*
 * Future resolver that publishes its completer through a shared AtomicReference so other code can
 * complete the future later. It returns a label that androidx.activity.f_2.a builds from a new
 * StringBuilder, the surface name and "-Surface".
 */
package app.callbacks;

import futures.FutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceNameCompleter implements FutureAdapter.Resolver {
    public final AtomicReference completer;
    public final String surfaceName;

    public SurfaceNameCompleter(AtomicReference completer, String surfaceName) {
        this.completer = completer;
        this.surfaceName = surfaceName;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer surfaceCompleter) {
        this.completer.set(surfaceCompleter);
        return androidx.activity.f_2.a(new StringBuilder(), this.surfaceName, "-Surface");
    }
}
