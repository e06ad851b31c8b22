package app.tasks2;

import preferences.PreferenceStore;
import actions.AsyncAction;
import intrinsics.KotlinIntrinsics;

/**
 * Records the current wall-clock time, in milliseconds since the epoch, under day_show_cmp.
 */
public final class SaveCmpShownTimeTask implements AsyncAction {

    public final HttpClientProvider httpClientProvider;

    public SaveCmpShownTimeTask(HttpClientProvider httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final void run() {
        HttpClientProvider httpClientProvider = this.httpClientProvider;
        KotlinIntrinsics.checkNotNullParameter(httpClientProvider, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore preferenceStore = httpClientProvider.preferenceStore;
        preferenceStore.getClass();
        // apply updates memory at once but writes to disk asynchronously, so the value may not be
        // persisted when run returns.
        preferenceStore.prefs.edit().putLong("day_show_cmp", currentTimeMillis).apply();
    }
}
