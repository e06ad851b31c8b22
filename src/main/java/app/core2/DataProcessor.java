/*
 * Task base on the data-processor executor that holds a data queue and the file observer that
 * StartWatchingTask installs.
 */
package app.core2;

public final class DataProcessor extends TaskBase implements FileEventListener {
    /**
     * Null until StartWatchingTask runs.
     */
    public FileObserver fileObserver = null;
    public final DataQueue dataQueue;

    public DataProcessor(DataQueueSource queue) {
        super(ExecutorPolicy.create(ExecutorPolicy.ExecutorKind.DATA_PROCESSOR));
        this.dataQueue = queue;
    }
}
