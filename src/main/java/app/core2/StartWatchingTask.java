/*
 * Queued task that creates a FileObserver on the app data directory, stores it on the
 * DataProcessor, and starts it.
 */
package app.core2;

import android.os.Build;

import java.io.File;

public final class StartWatchingTask extends Task2 {
    public final FileEventListener listener;
    public final DataProcessor processor;

    public StartWatchingTask(DataProcessor processor, DataProcessor listener) {
        this.processor = processor;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        // From SDK 29 on, the observer is given a File; older versions are given the directory
        // path string.
        if (Build.VERSION.SDK_INT >= 29) {
            DataProcessor dataProcessor = this.processor;
            String appDataDir = AppPaths.getDataDirectory();
            dataProcessor.fileObserver = new FileObserver(new File(appDataDir), this.listener);
        } else {
            DataProcessor dataProcessor2 = this.processor;
            dataProcessor2.fileObserver = new FileObserver(AppPaths.getDataDirectory(), this.listener);
        }
        // Starting through the processor's field watches the observer just stored, which replaces
        // any earlier one held there.
        this.processor.fileObserver.startWatching();
    }
}
