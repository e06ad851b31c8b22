/*
 * Writes the SHOULD_SHOW_LANGUAGES preference when run, using the language source's preferences.
 */
package app.tasks2;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SaveShouldShowLanguagesTask implements Action {

    public final LanguageLocalSource languageLocalSource;

    /**
     * Fixed at false and set by no constructor, so every run stores false.
     */
    public final boolean shouldShowLanguages = false;

    public SaveShouldShowLanguagesTask(LanguageLocalSource languageLocalSource) {
        this.languageLocalSource = languageLocalSource;
    }

    @Override
    public final void run() {
        LanguageLocalSource languageLocalSource = this.languageLocalSource;
        // Throws before writing if the captured source is null.
        Intrinsics.checkNotNullParameter(languageLocalSource, "this$0");
        languageLocalSource.getPreferences().prefs.edit().putBoolean("SHOULD_SHOW_LANGUAGES", this.shouldShowLanguages).apply();
    }
}
