/*
 * Base for event handlers that queue events until started and then handle them directly through
 * process. The state is 2 after construction, 3 once start begins, and 4 after a drain or after a
 * start that reaches the schedule-or-skip step. enqueue processes events in state 4, queues them
 * in 2 or 3, and refuses them otherwise. Starting a task that has a parent starts the parent with
 * a link back to this task, and the topmost ancestor schedules a DrainQueueTask on that link's
 * owner. The gate check defers to the parent and answers 2 at the root.
 */
package app.core2;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class QueuedTask extends TaskBase implements ExecutionGate {

    public static final class TaskState {

        protected TaskState(){}

        /**
         * The five numeric state codes that the state field can hold.
         */
        public static final int[] stateValues = {1, 2, 3, 4, 5};
    }

    public final ExecutionGate parent;

    /**
     * volatile so that a state written by a drain task is seen by enqueue callers on other
     * threads.
     */
    public volatile int state = 1;

    /**
     * Holds events while the state is 2 or 3; DrainQueueTask empties it in insertion order.
     */
    public final ConcurrentLinkedQueue pendingQueue;

    public TaskLinkage link;


    public QueuedTask(QueuedTask parent) {
        super(ExecutorPolicy.forKind(ExecutorPolicy.Kind.CORE));
        this.parent = parent;
        this.pendingQueue = new ConcurrentLinkedQueue();
        state = 2;
    }

    @Override
    public int checkGate(AnalyticsErrorException error) {
        ExecutionGate parent = this.parent;
        // With no parent the gate answers 2; otherwise the parent's answer is returned unchanged,
        // so the root decides for the whole chain.
        return parent != null ? parent.checkGate(error) : 2;
    }

    public void onStart() {}

    public final void start(TaskLink taskLink) {
        state = 3;
        link = taskLink;

        onStart();

        if (this.parent != null) {
            // The parent receives a link owned by this task, so the parent's drain empties this
            // task's queue; this task stays in state 3 until that drain sets 4.
            final TaskLink parentLink = new TaskLink();
            ((QueuedTask) this.parent).start(parentLink);
            return;
        }

        // With a null link no drain is scheduled; events already queued here stay in pendingQueue
        // while new ones are processed directly once the state is 4.
        if (taskLink != null) {
            final DrainQueueTask drainQueueTask = new DrainQueueTask(taskLink);
            taskLink.owner.schedule(drainQueueTask);
        }

        state = 4;
    }

    public final int enqueue(ReportData ev) {
        int result = 3;
        // states 2 and 3 keep events queued until they are drained, state 4 handles them at once
        switch (state) {

            // Example: in state 4 an event goes straight to process and 1 is returned; in state 2
            // or 3 it is queued and 3 is returned; in state 1, 5 or any other value it is not kept
            // and 2 is returned.
            case 4:
                process(ev);
                result = 1;
                break;
            case 2:
            case 3:
                pendingQueue.add(ev);
                ev.getSessionId();
                result = 3;
                break;
            default:
                result = 2;
                break;
        }
        return result;
    }

    public final void forwardToParent(ReportData ev) {
        ExecutionGate queuedTask = this.parent;
        if (queuedTask != null) {
            // The parent's result is only turned into text, so callers cannot tell whether the
            // event was processed, queued or refused.
            int result = ((QueuedTask) queuedTask).enqueue(ev);
            Objects.toString(queuedTask);
            com.applovin.exoplayer2.StateNames.describe(result);
        }
    }

    public abstract void process(ReportData ev);

    public final class TaskLink implements TaskLinkage{

        /**
         * Each link captures the enclosing task as owner; a drain scheduled through the link runs
         * on that owner and empties its queue.
         */
        public final QueuedTask owner = QueuedTask.this;
    }
}
