/*
 * Publishes values to a set of Consumer listeners, running every change and every delivery as a
 * task scheduled through TaskBase with the PROVIDER executor policy. addListener and
 * notifyListeners only queue work. Within this class the listeners set is touched only inside
 * scheduled tasks, and each listener gets each value in its own task.
 */
package app.core2;

import java.util.HashSet;
import java.util.Iterator;

public class ListenerPublisher<T> extends TaskBase {

    public HashSet listeners = null;

    public ListenerPublisher() {
        super(ExecutorPolicy.forKind(ExecutorPolicy.Kind.PROVIDER));
        // A HashSet ignores a second add of the same Consumer, so each registered listener
        // receives one delivery per notify, in no defined order.
        listeners = new HashSet();
    }

    public final void notifyListeners(final T value) {
        final Task2 task = new Task2() {
            @Override
            public final void execute() {
                // The iteration itself runs as a scheduled task, so it shares the task flow that
                // addListener uses to change the set.
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    final Consumer listener = (Consumer) iterator.next();
                    final Task2 notifyTask = new Task2() {
                        @Override
                        public final void execute() {
                            listener.accept(value);
                        }
                    };

                    // Each delivery is its own task, so a slow or failing accept in one listener
                    // is kept apart from the loop that schedules the others.
                    ListenerPublisher.this.schedule(notifyTask);
                }
            }
        };

        schedule(task);
    }

    public void addListener(final Consumer<T> listener) {
        // A null listener is ignored before any task is scheduled.
        if (listener == null) {
            return;
        }

        final Task2 task = new Task2() {
            @Override
            public final void execute() {
                listeners.add(listener);
            }
        };

        schedule(task);
    }
}
