/*
 * Holds shared helpers: a lowercase hex-digit table with a parser for single hex digits, two
 * preset instances, a NO_DECISION marker, and a routine that resumes a continuation with a task's
 * outcome. When that resume is undispatched, the routine swaps a thread value in the coroutine
 * context around it. The two interface overrides each forward to one external call.
 */
package app.coroutines

import com.google.android.gms.internal.measurement.oa_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import da.r1_2
import da.t1_2
import da.w6_2
import ic.e_2
import ik.j0_2
import ik.t_2
import lh.d_2
import nk.f_2
import nk.v_2
import app.core2.v0_2

class DispatchHelper : r1_2, e_2 {

    companion object {
        @JvmField
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val primary = DispatchHelper()

        @JvmField
        val secondary = DispatchHelper()

        @JvmField
        val noDecision = w6_2("NO_DECISION", 3)

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            if ('0' <= c && '9' >= c) {
                return c - '0'
            }
            if ('a' <= c && 'f' >= c) {
                return (c - 'a') + 10
            }
            if ('A' <= c && 'F' >= c) {
                return (c - 'A') + 10
            }
            throw IllegalArgumentException("Unexpected hex digit: $c")
        }

        /**
         * Resumes [delegate] with the task's result; when [undispatched] is set the
         * thread context is updated around the resume and restored afterwards.
         */
        @JvmStatic
        fun <T> resumeDispatched(task: j0_2<T>, delegate: d_2<T>, undispatched: Boolean) {
            val state = task.j()
            val exception = task.e(state)
            // When task.e reports an exception, the result is built from it with v0_2.b; otherwise
            // task.g supplies the value from the same state.
            val result: Any? = if (exception != null) {
                v0_2.b(exception)
            } else {
                task.g(state)
            }
            if (undispatched) {
                val dispatched = delegate as f_2<T>
                val continuation = dispatched.g
                val context = continuation.context
                val oldValue = v_2.c(context, dispatched.i)
                // If v_2.c returns v_2.a_5, no completion is looked up, so the finally block
                // always restores the context.
                val completion = if (oldValue !== v_2.a_5) {
                    t_2.c(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.g.h(result)
                } finally {
                    // The context is restored only when no completion was found or completion.j0()
                    // returns true, and this holds even when the resume throws.
                    if (completion == null || completion.j0()) {
                        v_2.a(context, oldValue)
                    }
                }
            } else {
                delegate.h(result)
            }
        }
    }

    override fun b(container: ic.v_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun zza_2(): Any? {
        val list = t1_2.a
        return oa_2.d.zza().l()
    }
}
