/*
 * Pipeline stage that runs its handlers on queued tasks before passing data on to the stage it was
 * built with.
 */
package app.core2;

import java.util.ArrayList;

public final class HandlerDispatcher extends QueuedTask {
    public final ArrayList handlers;

    public HandlerDispatcher(FilterStage next) {
        super(next);
        // The list starts with exactly one entry, this empty handler inside a HandlerWrapper;
        // every entry must be a HandlerStep when process runs.
        EventHandler handler = new EventHandler() {
        };
        ArrayList arrayList = new ArrayList();
        this.handlers = arrayList;
        arrayList.add(new HandlerWrapper(handler));
    }

    @Override
    public final int checkGate(AnalyticsErrorException exception) {
        // The gate check is only queued here, and the parent's answer is returned at once without
        // waiting for it.
        submit(new GateCheckTask(this, exception));
        return super.checkGate(exception);
    }

    @Override
    public final void process(ReportData data) {
        submit(new Task2() {
            @Override
            public final void execute() {
                // All handlers run in list order within one task, and only then is data forwarded,
                // so the next stage sees data after every handler has run.
                for (Object next : handlers) {
                    ((HandlerStep) next).handle(data);
                }
                forwardToParent(data);
            }
        });
    }
}
