/*
 * Exposes job's outcome as a Guava ListenableFuture. Every future method delegates to completer,
 * which is settled from the Throwable? passed to the lambda given to job.u.
 */
package app.coroutine

import com.google.common.util.concurrent.ListenableFuture
import d5.c_2
import ik.c1_2
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

internal class JobListenableFuture<R>(private val job: c1_2) : ListenableFuture<R> {
    private val completer = c_2<R>().apply {
        // The lambda settles completer in one of three ways. A null Throwable requires completer
        // to be done already, or require throws. A CancellationException cancels completer with
        // interruption. Any other error goes to i unwrapped one level: its cause, or the error
        // itself when it has no cause.
        job.u { e: Throwable? ->
            if (e == null) {
                require(this.isDone)
            } else if (e is CancellationException) {
                this.cancel(true)
            } else {
                this.i(e.cause ?: e)
            }
        }
    }

    override fun addListener(runnable: Runnable, executor: Executor) {
        completer.addListener(runnable, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return completer.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return completer.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return completer.get(timeout, unit)
    }

    override fun isCancelled(): Boolean {
        return completer.isCancelled
    }

    override fun isDone(): Boolean {
        return completer.isDone
    }
}
