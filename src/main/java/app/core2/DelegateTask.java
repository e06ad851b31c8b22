/*
 * Wraps an action as a scheduler task whose run simply performs that action.
 */
package app.core2;

import agent.Action;

public final class DelegateTask extends Task2 {
  public final Action target;

  public DelegateTask(Action target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.perform();
  }
}
