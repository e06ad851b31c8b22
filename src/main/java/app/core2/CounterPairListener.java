/*
 * Converts a state transition into an event carrying the previous and current state codes, then
 * schedules its dispatch as a background task.
 */
package app.core2;

public final class CounterPairListener implements Consumer {
  @Override
  public final void onEvent(Object o) {
    StateTransition transition = (StateTransition) o;
    int previous = transition.previous.code;
    int current = transition.current.code;
    LifecycleStateEvent stateEvent = new LifecycleStateEvent(previous, current);
    EventDispatchTask dispatchTask = new EventDispatchTask(stateEvent);
    TaskScheduler.getInstance().submit(dispatchTask);
  }
}
