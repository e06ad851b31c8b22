package select

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import app.util2.CollectionUtils
import app.util.JobUtils.stateCompleted
import app.util.JobUtils.stateCancelled
import app.util.JobUtils.stateReg
import jobs.DisposableHandle
import jobs.LockFreeNode
import jobs.OpDescriptor
import segments.SegmentBase

class SelectState<R> :
    LockFreeNode(), SelectInstance<R>, DisposableHandle {


    /*
        States:
           - REG: nothing recorded yet; the first attempt turns it into a list
           - List<Any?>: the attempts recorded so far; further attempts are appended
           - COMPLETED or DisposedState: already selected
           - CANCELLED: cancelled
     */

    @Volatile
    private var state: Any? = stateReg

    inner class DisposedState()
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SelectState::class.java, Any::class.java, "state"
        ) as AtomicReferenceFieldUpdater<SelectState<*>, Any?>

    }

    override val context: CoroutineContext?
        get() = null


    /**
     * No segment bookkeeping is needed here.
     */
    override fun onUnregister(segment: SegmentBase<*>, index: Int) {

    }

    /**
     * Only clauseObject is passed on; result is not used.
     */
    override fun trySelect(clauseObject: Any?, result: Any?): Boolean =
        tryResume(clauseObject) == 1

    /**
     * Keeps retrying the CAS and overwrites any state except COMPLETED, including DisposedState.
     * cause is ignored.
     */
    override fun cancel(cause: Throwable?) {
        var state: Any?
        var update: Any? = stateCancelled
        do {
            state = STATE_UPDATER.get(this)
            if (state === stateCompleted) return // ignore -- too late to cancel
        } while (!STATE_UPDATER.compareAndSet(this, state, update))
    }

    override fun invoke(cause: Throwable?) = cancel(cause)


    // Returns 1 when the attempt was recorded, 2 when cancelled and 3 when already selected.
    fun tryResume(result: Any?): Int {
        // An OpDescriptor is spun past until another thread replaces it.
        while (true) { // lock-free loop on state
            val _state = STATE_UPDATER.get(this) // atomic read
            when (_state) {
                is OpDescriptor -> continue

                is List<*> -> {
                    // plus returns a new list, so a list held in state is never changed in place.
                    if (STATE_UPDATER.compareAndSet(this, _state, _state.plus(result))) return 1
                }

                stateReg -> {
                    // The first attempt turns REG into a single-element list.
                    if (STATE_UPDATER.compareAndSet(this, _state, CollectionUtils.listOf(result))) return 1
                }

                stateCompleted, is SelectState<*>.DisposedState -> {
                    return 3
                }

                stateCancelled -> return 2
                else -> error("Unexpected state: $_state")
            }
        }
    }
}
