/*
 * Empty marker type; DataProcessor implements it, and StartWatchingTask hands it to FileObserver.
 */
package app.core2;

public interface FileEventListener {
}
