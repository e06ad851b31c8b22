package app.core2;

public final class CounterPairListener implements Consumer {
  @Override
  public final void onEvent(Object o) {
    // Only the numeric codes of the old and new states are passed on, and the event is dispatched
    // later by the scheduler.
    StateTransition pc = (StateTransition) o;
    int previous = pc.previous.code;
    int current = pc.current.code;
    LifecycleStateEvent stateEvent = new LifecycleStateEvent(previous, current);
    EventDispatchTask envTask = new EventDispatchTask(stateEvent);
    TaskScheduler.getInstance().submit(envTask);
  }
}
