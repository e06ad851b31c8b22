/*
 * Runnable that, for kind 0, wraps arg's Surface in a FeatureItemClickListener with the value 3
 * and hands it to a ValueConsumer. For any other kind it passes owner and arg to the static method
 * d, the same types that IntentRunnable's kind 1 sends to c.
 */
package app.callbacks;

import android.view.Surface;

import functional.ValueConsumer;

public final class SurfaceRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object arg;

    public SurfaceRunnable(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ValueConsumer valueConsumer = (ValueConsumer) owner;
                Surface surface = (Surface) arg;

                valueConsumer.accept(new FeatureItemClickListener(3, surface));
                return;
            default:
                com.applovin.exoplayer2.d.g.a_2.d((com.applovin.exoplayer2.d.g.a_2) owner, (com.applovin.exoplayer2.d.g) arg);
                return;
        }
    }

}
