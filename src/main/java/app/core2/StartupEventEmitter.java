package app.core2;

public final class StartupEventEmitter extends ListenerPublisher<StartupEvent> {
  public StartupEventEmitter(AppStateTracker appStateTracker) {
    // Every state change, whatever its value, is rebroadcast to all listeners as a fresh
    // StartupEvent.
    appStateTracker
        .addListener(
            s -> {
              StartupEventEmitter.this.notifyListeners(new StartupEvent());
            });
  }

  @Override
  public final void addListener(Consumer<StartupEvent> listener) {
    super.addListener(listener);
    // Notify the new listener of existing state
    // don't notify existing listeners since this one is just added.
    StartupEvent startupEvent = new StartupEvent();
    // Listeners passed here must implement AppNameListener, or the cast throws.
    submit(new NotifyTask((AppNameListener)listener, startupEvent));
  }
}
