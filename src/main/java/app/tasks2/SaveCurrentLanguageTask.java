package app.tasks2;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the language under CURRENT_LANGUAGE. BugInsectListLoader reads that key to choose its
 * entry.
 */
public final class SaveCurrentLanguageTask implements Action {

    public final ProfileRepository profileRepository;

    public final String language;

    public SaveCurrentLanguageTask(ProfileRepository profileRepository, String language) {
        this.profileRepository = profileRepository;
        this.language = language;
    }

    @Override
    public final void run() {
        ProfileRepository profileRepository = this.profileRepository;
        Intrinsics.checkNotNullParameter(profileRepository, "this$0");
        String language = this.language;
        // A null language fails here, before anything is written. apply then persists
        // asynchronously.
        Intrinsics.checkNotNullParameter(language, "$language");
        profileRepository.getPreferences().prefs.edit().putString("CURRENT_LANGUAGE", language).apply();
    }
}
