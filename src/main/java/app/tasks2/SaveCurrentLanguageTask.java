/*
 * Stores the given language string under CURRENT_LANGUAGE when run; that is the key
 * BugInsectListLoader reads to pick its entry.
 */
package app.tasks2;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCurrentLanguageTask implements Action {

    public final LanguageLocalSource languageLocalSource;

    public final String language;

    public SaveCurrentLanguageTask(LanguageLocalSource languageLocalSource, String language) {
        this.languageLocalSource = languageLocalSource;
        this.language = language;
    }

    @Override
    public final void run() {
        LanguageLocalSource languageLocalSource = this.languageLocalSource;
        Intrinsics.checkNotNullParameter(languageLocalSource, "this$0");
        String language = this.language;
        // Both captured values are checked first, so a null language throws rather than being
        // written.
        Intrinsics.checkNotNullParameter(language, "$language");
        languageLocalSource.getPreferences().prefs.edit().putString("CURRENT_LANGUAGE", language).apply();
    }
}
