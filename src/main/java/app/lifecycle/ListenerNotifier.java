/*
 * Runnable that calls b() on each c_2 in the dispatcher's h, cast to CopyOnWriteArrayList; that
 * list's iterator walks a snapshot, so changes made during the loop don't affect it.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier implements Runnable {
    public final d_2 dispatcher;

    public ListenerNotifier(d_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        for (c_2 firstValues : (CopyOnWriteArrayList<c_2>) this.dispatcher.h) {
            firstValues.b();
        }
    }
}
