/*
 * Delivers one startup event to one consumer when run, used to notify a newly added listener
 * individually.
 */
package app.core2;

public final class NotifyTask extends Task2 {
  public final Consumer consumer;
  public final StartupEvent event;

  public NotifyTask(AppNameListener consumer, StartupEvent event) {
    this.consumer = consumer;
    this.event = event;
  }

  @Override
  public final void run() {
    consumer.onEvent(event);
  }
}
