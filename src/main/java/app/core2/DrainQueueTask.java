/*
 * Empties a QueuedTask's pending event queue by handing each event to the owner's process method.
 * It then marks the owner as state 4, so later enqueue calls process events directly. Finally it
 * schedules a follow-up task. If the owner holds a link from start, that task schedules another
 * drain for the link's owner, which carries the chain one step further.
 */
package app.core2;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class DrainQueueTask extends Task2 {
    public final QueuedTask.TaskLink parentLink;

    public DrainQueueTask(QueuedTask.TaskLink link) {
        super();
        this.parentLink = link;
    }

    @Override
    public final void execute() {
        final QueuedTask owner = this.parentLink.owner;

        while (true) {
            ConcurrentLinkedQueue concurrentLinkedQueue = owner.pendingQueue;
            // Peeking first ends the loop once the queue is empty; poll then removes the head, so
            // each event this loop sees is processed once.
            Object object = concurrentLinkedQueue.peek();
            if(object == null){
                break;
            }
            else {
                Object obj = concurrentLinkedQueue.poll();
                ReportData ev = (ReportData) obj;
                ev.getSessionId();

                owner.process(ev);
            }
        }

        int completedState = 4;
        // State 4 is set only after the loop, so events enqueued between the last peek and this
        // write stay queued until a later drain.
        this.parentLink.owner.state = completedState;
        QueuedTask.TaskLink link = this.parentLink;
        final ForwardEventTask task = new ForwardEventTask();

        link.owner.schedule(task);
    }


    private final class ForwardEventTask extends Task2 {
        @Override
        public final void execute() {
            // Reads the link that start stored on the owner; when start was given no link, nothing
            // more is scheduled.
            TaskLinkage linkage = DrainQueueTask.this.parentLink.owner.link;
            if (linkage != null) {
                QueuedTask.TaskLink ownerLink = (QueuedTask.TaskLink) linkage;

                final DrainQueueTask drainQueueTask = new DrainQueueTask(ownerLink);
                ownerLink.owner.schedule(drainQueueTask);
            }
        }
    }
}
