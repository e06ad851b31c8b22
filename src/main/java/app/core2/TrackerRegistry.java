package app.core2;

/**
 * Holds one of each tracker or listener. The fields are final, so none can be replaced after
 * construction.
 */
public final class TrackerRegistry {
    /**
     * The constructor does not assign instance; it stays null until something sets it.
     */
    public static TrackerRegistry instance;
    public final ActivityListener activityTracker;
    public final AppNameListener appNameListener;
    public final TimeZoneConsumer configTracker;

    public final ErrorEventHandler errorTracker;

    public final EventsListener eventTracker;
    public final FileListener fileTracker;
    public final UserListener userTracker;
    public final CrashListener crashTracker;
    public final PurchaseListener purchaseTracker;
    public final NetworkListener networkTracker;
    public final CounterPairListener sessionTracker;
    public final CommandHandler storageTracker;
    public final ScreenListener screenTracker;
    public final LaunchListener launchTracker;
    public final TimerListener timerTracker;

    /**
     * Each registry creates its own listener instances, so two registries never share listener
     * state.
     */
    public TrackerRegistry() {
        this.sessionTracker = new CounterPairListener();
        this.screenTracker = new ScreenListener();
        this.activityTracker = new ActivityListener();
        this.eventTracker = new EventsListener();
        this.errorTracker = new ErrorEventHandler();
        this.crashTracker = new CrashListener();
        this.userTracker = new UserListener();
        this.purchaseTracker = new PurchaseListener();
        this.appNameListener = new AppNameListener();
        this.launchTracker = new LaunchListener();
        this.configTracker = new TimeZoneConsumer();
        this.fileTracker = new FileListener();
        this.timerTracker = new TimerListener();
        this.networkTracker = new NetworkListener();
        this.storageTracker = new CommandHandler();
    }
}
