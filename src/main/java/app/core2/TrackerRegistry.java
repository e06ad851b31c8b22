/*
 * Holds one instance each of fifteen listener and handler types, all created together when the
 * registry is built; every field except instance is final, so none of them can be replaced. Field
 * names do not always match their types: localeTracker holds an ErrorEventHandler, and
 * appStateTracker holds a CounterPairListener.
 */
package app.core2;

public final class TrackerRegistry {
    /**
     * Public and mutable; the constructor does not assign it, so it holds nothing until it is
     * assigned.
     */
    public static TrackerRegistry instance;
    public final ActivityListener activityTracker;
    public final AppNameListener appNameListener;
    public final TimeZoneConsumer timeZoneTracker;

    public final ErrorEventHandler localeTracker;

    public final EventsListener eventTracker;
    public final FileListener fileTracker;
    public final UserListener userTracker;
    public final CrashListener crashTracker;
    public final PurchaseListener purchaseTracker;
    public final NetworkListener networkTracker;
    public final CounterPairListener appStateTracker;
    public final CommandHandler commandTracker;
    public final ScreenListener screenTracker;
    public final LaunchListener launchTracker;
    public final TimerListener timerTracker;

    public TrackerRegistry() {
        // Each listener is built with no arguments and none refers to another here, so the order
        // of creation has no effect.
        this.appStateTracker = new CounterPairListener();
        this.screenTracker = new ScreenListener();
        this.activityTracker = new ActivityListener();
        this.eventTracker = new EventsListener();
        this.localeTracker = new ErrorEventHandler();
        this.crashTracker = new CrashListener();
        this.userTracker = new UserListener();
        this.purchaseTracker = new PurchaseListener();
        this.appNameListener = new AppNameListener();
        this.launchTracker = new LaunchListener();
        this.timeZoneTracker = new TimeZoneConsumer();
        this.fileTracker = new FileListener();
        this.timerTracker = new TimerListener();
        this.networkTracker = new NetworkListener();
        this.commandTracker = new CommandHandler();
    }
}
