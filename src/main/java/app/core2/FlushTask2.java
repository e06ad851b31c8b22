/*
 * Task that, when run, flushes its owning FrameFlusher in mode 2 with a second argument of 1 and
 * passes on whether the flush is forced.
 */
package app.core2;

public final class FlushTask2 extends Task2 {
    public final FrameFlusher owner;
    public final boolean forceFlush;
    public final int flushMode = 2;

    public FlushTask2(FrameFlusher frameFlusher, boolean forceFlush) {
        this.owner = frameFlusher;
        this.forceFlush = forceFlush;
    }

    @Override
    public final void run() throws Exception {
        int flushMode = this.flushMode;
        com.applovin.exoplayer2.d.w_2.f(flushMode);
        FrameFlusher.flush(this.owner, flushMode, 1, this.forceFlush);
    }
}
