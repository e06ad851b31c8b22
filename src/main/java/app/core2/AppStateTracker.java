/*
 * Tracks whether the app is in the foreground or background by listening to component events from
 * a LifecycleSource and keeping the latest StateTransition. Each event is mapped through
 * StateOrdinalMap to one of three cases: foreground, background, or a trim-memory event that
 * counts as background only at TRIM_MEMORY_UI_HIDDEN. updateState replaces the transition only
 * when the current state really changes, and reportStateChange then notifies listeners. A listener
 * added later is also sent the transition that was current when it registered.
 */
package app.core2;

import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;

import app.tasks.ModeUtils;
import events.EventType;

import java.util.HashMap;
import java.util.Objects;

/**
 * App state changes when the app goes into the foreground or background. This class
 * maintains a record of the currently known {@code StateTransition}.
 */
public final class AppStateTracker extends ListenerPublisher<StateTransition>
{
    /**
     * Holds the latest transition; each change replaces it with a new object rather than altering
     * it.
     */
    public StateTransition state;

    /**
     * Constructs an {@code AppStateTracker} instance.
     *
     * @param observer a {@link LifecycleSource} observable
     */
    public AppStateTracker(@NonNull final LifecycleSource observer) {
        // Both sides start as UNKNOWN, so the first foreground or background event always differs
        // from current and gets reported.
        state = new StateTransition(AppState.UNKNOWN, AppState.UNKNOWN);
        observer.addListener(new NotifyListenerCallback(this));
    }

    private static final class NotifyListenerCallback implements Consumer<ComponentEvent>
    {
        private final AppStateTracker owner;
        
        NotifyListenerCallback(AppStateTracker owner) {
            this.owner = owner;
        }
        
        @Override
        public final void accept(ComponentEvent event) {
            // The value ModeUtils.ordinal gives for the event type indexes ordinalMap; indexes
            // with no entry hold 0 and fall through to default, so the event is ignored.
            switch (StateOrdinalMap.ordinalMap[ModeUtils.ordinal(event.type)]) {
            case 1:
            	updateState(owner, true);
            	break;
            case 2:
            	updateState(owner, false);
            	break;
            case 3:
            	// Missing extras, a missing level, or any level other than TRIM_MEMORY_UI_HIDDEN
            	// leave the state unchanged.
            	if (event.extras != null && event.extras.containsKey("trim_memory_level")) {
                    int level = event.extras.getInt("trim_memory_level");
                    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    	updateState(owner, false);
                    }
                }
            	break;
            default:
            	break;
            }
        }
    }

    public static void updateState(AppStateTracker owner, final boolean isForeground) {
        AppState newState =
        		isForeground ? AppState.FOREGROUND : AppState.BACKGROUND;

        // Repeated events are dropped: two BACKGROUND events in a row give one transition and one
        // notification. On a change the old current becomes previous, e.g. FOREGROUND then
        // BACKGROUND gives FOREGROUND→BACKGROUND.
        if (owner.state.current != newState) {
            owner.state = new StateTransition(owner.state.current, newState);
            owner.reportStateChange();
        }
    }
    
    final static class StateOrdinalMap {
    	final static int[] ordinalMap;
    	
    	static {
            // Sized to the number of EventType values; indexes 1, 8 and 9 get cases 1, 2 and 3,
            // and every other index stays 0.
            ordinalMap = new int[EventType._values().length];

            try {
            	ordinalMap[1] = 1;
            } catch (final NoSuchFieldError localNoSuchFieldError) {}
            try {
            	ordinalMap[8] = 2;
            } catch (final NoSuchFieldError localNoSuchFieldError1) {}
            try {
            	ordinalMap[9] = 3;
            } catch (final NoSuchFieldError localNoSuchFieldError2) {}
        }
    }

    public final void reportStateChange() {
        Objects.toString(state.previous);
        Objects.toString(state.current);

        final HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("previous_state", state.previous.name());
        eventParams.put("current_state", state.current.name());

        // Listeners get a new StateTransition holding the same two values, not the state field
        // itself.
        notifyListeners(new StateTransition(state.previous, state.current));
    }

    @Override
    public final void addListener(final Consumer<StateTransition> listener) {
        super.addListener(listener);

        // Publish the current app state as soon as the callback is registered
        final StateTransition transition = state;

        // The transition is captured before posting, so the listener gets the state as it was at
        // registration even if it changes before the task runs.
        this.post(new Task2() {
            @Override
            public final void run()
                throws Exception
            {
            	listener.accept(transition);
            }
        });
    }
}
