/*
 * Runs its actions in list order and skips null entries; an exception from any action stops the
 * remaining ones and propagates out of run.
 */
package app.core2;

import app.api.Action;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTask extends Task2 {
    public final List<Action> delegates;

    public CompositeTask(ArrayList tasks) {
        // The list is stored as given rather than copied, so later changes to it change what run
        // executes.
        this.delegates = tasks;
    }

    @Override
    public final void run() throws Exception {
        for (Action task : delegates) {
            if (task != null) {
                task.execute();
            }
        }
    }
}
