/*
 * Runnable carrying three untyped payloads plus an opcode that decides how to read them. Opcode 0
 * reads them as a query interceptor, a SupportQuery and its interceptor program, null-checking
 * each. Any other opcode reads them as a ForwardingCallback, a Callback and a Throwable and
 * reports a failure.
 */
package app.deferred;

import calls.CallAdapterFactory;
import calls.Callback;

import sqlite.SupportQuery;

import kotlin.jvm.internal.Intrinsics;

public final class QueryFailureRunnable implements Runnable {
    public final int opcode;
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;

    public QueryFailureRunnable(Object payloadA, Object payloadB, Object payloadC, int opcode) {
        this.opcode = opcode;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                QueryInterceptor interceptor = (QueryInterceptor) this.payloadA;
                SupportQuery query = (SupportQuery) this.payloadB;
                QueryInterceptorProgram program = (QueryInterceptorProgram) this.payloadC;
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                query.getSql();
                throw null;
            }
            default: {
                CallAdapterFactory.ExecutorCall.ForwardingCallback forwardingCallback =
                        (CallAdapterFactory.ExecutorCall.ForwardingCallback) this.payloadA;
                Callback callback = (Callback) this.payloadB;
                Throwable th = (Throwable) this.payloadC;
                // The failure is reported against forwardingCallback.outer, so the Callback
                // receives the outer call rather than the forwarding wrapper.
                callback.onFailure(forwardingCallback.outer, th);
            }
        }
    }
}
