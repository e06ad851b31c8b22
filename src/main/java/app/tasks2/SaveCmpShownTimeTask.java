/*
 * Records the moment it runs, as epoch milliseconds from System.currentTimeMillis, under the
 * day_show_cmp preference key.
 */
package app.tasks2;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCmpShownTimeTask implements Action {

    public final HttpClientProvider httpClientProvider;

    public SaveCmpShownTimeTask(HttpClientProvider httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final void run() {
        HttpClientProvider httpClientProvider = this.httpClientProvider;
        // Throws before writing if the captured provider is null; otherwise each run overwrites
        // the previous stored time.
        Intrinsics.checkNotNullParameter(httpClientProvider, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        httpClientProvider.getPreferences().prefs.edit().putLong("day_show_cmp", currentTimeMillis).apply();
    }
}
