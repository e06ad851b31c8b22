/*
 * Runnable whose run picks one of three actions by kind. Kind 0 delivers arg as an event to a
 * forwarding sink, kind 1 passes owner and arg to a static helper, and any other kind passes arg
 * as an Intent to a static method.
 */
package app.callbacks;

import android.content.Intent;

import eventsinks.ForwardingEventSink;
import events.EventData;
import events.EventSink;

public final class IntentRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public IntentRunnable(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                EventSink eventSink = (EventSink) owner;
                ((ForwardingEventSink) eventSink).onEvent((EventData) arg);
                return;
            case 1:
                com.applovin.exoplayer2.d.g.a_2.c((com.applovin.exoplayer2.d.g.a_2) owner, (com.applovin.exoplayer2.d.g) arg);
                return;
            default:
                com.google.firebase.messaging.l_2 receiver = (com.google.firebase.messaging.l_2) owner;
                Intent intent = (Intent) arg;
                // getClass() only makes a null owner throw here; the static call below does not
                // receive the owner.
                receiver.getClass();
                com.google.firebase.messaging.l_2.a(intent);
                return;
        }

    }
}
