/*
 * Performs one frame write while holding the writer's file lock, so it cannot overlap with opening
 * or closing the shared stream. The lock is released even if the write throws.
 */
package app.core2;

public final class FrameWriteTask extends Task2 {
  public final ReportData report;
  public final FrameLogWriter writer;

  public FrameWriteTask(FrameLogWriter writer, FrameReport report) {
    this.writer = writer;
    this.report = report;
  }

  @Override
  public final void run() {
    FrameLogWriter writer = this.writer;
    writer.fileLock.lock();
    try {
      FrameLogWriter.writeFrame(writer, report);
    } finally {
      writer.fileLock.unlock();
    }
  }
}
