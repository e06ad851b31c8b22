/*
 * Task whose run executes the owning store's worker.
 */
package app.core2;

public final class FlushTask extends Task2 {
  public final CmpStore owner;

  public FlushTask(CmpStore owner) {
    this.owner = owner;
  }

  @Override
  public final void run() throws Exception {
    owner.worker.execute();
  }
}
