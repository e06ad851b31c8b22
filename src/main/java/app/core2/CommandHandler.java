/*
 * Turns command events into scheduled background tasks. Two kinds submit a consent task with a
 * fixed consent flag, and one kind submits a report-collection task.
 */
package app.core2;

public final class CommandHandler implements Consumer {
  @Override
  public final void onEvent(Object o) {
    CommandEvent ce = (CommandEvent)o;
    // Kind is one-based. Kind 1 stores consent false, kind 2 stores consent true, kind 3 collects
    // a report, and any other kind is ignored.
    switch(ce.kind-1) {
      case 0:
        TaskScheduler ts0 = TaskScheduler.getInstance();
        ConsentState cs0 = new ConsentState(false);
        ConsentTask task0 = new ConsentTask(cs0);
        ts0.submit(task0);
        break;
      case 1:
        TaskScheduler ts1 = TaskScheduler.getInstance();
        ConsentState cs1 = new ConsentState(true);
        ConsentTask task1 = new ConsentTask(cs1);
        ts1.submit(task1);
        break;
      case 2:
        TaskScheduler ts2 = TaskScheduler.getInstance();
        ReportCollector rc = new ReportCollector();
        ReportTask task2 = new ReportTask(rc);
        ts2.submit(task2);
        break;
      default:
        break;
    }
  }
}
