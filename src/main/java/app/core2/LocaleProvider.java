/*
 * Publishes the device's current language and country to listeners. A receiver for LOCALE_CHANGED
 * broadcasts sends a fresh LocaleInfo to all listeners whenever the locale changes. Each newly
 * added listener also gets the current value through a LocaleUpdateTask, so it does not have to
 * wait for the next change.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

public final class LocaleProvider extends ListenerPublisher<LocaleInfo> {
    public LocaleProvider() {

        final BroadcastReceiver localeChangeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                final LocaleInfo localeInfo = new LocaleInfo(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
                notifyListeners(localeInfo);
            }
        };

        final Context ctx = com.google.android.gms.internal.ads.AppContextHolder.context;
        final IntentFilter filt = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        // The receiver is registered only if the shared context is already set when this object is
        // built; otherwise change broadcasts are not received, but new listeners still get the
        // initial value.
        if (ctx != null) {
            ctx.registerReceiver(localeChangeReceiver, filt);
        }
    }

    @Override
    public final void addListener(Consumer<LocaleInfo> listener) {
        super.addListener(listener);

        // Scheduled after super.addListener queues the add; the cast requires the listener to also
        // be an ErrorEventHandler, or a ClassCastException is thrown here.
        final LocaleUpdateTask updateTask = new LocaleUpdateTask((ErrorEventHandler)listener);
        schedule(updateTask);
    }
}
