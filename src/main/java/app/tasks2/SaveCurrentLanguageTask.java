package app.tasks2;

import actions.AsyncAction;
import intrinsics.KotlinIntrinsics;

/**
 * Stores the language under CURRENT_LANGUAGE. BugInsectListLoader reads that key to choose its
 * entry.
 */
public final class SaveCurrentLanguageTask implements AsyncAction {

    public final ProfileRepository profileRepository;

    public final String language;

    public SaveCurrentLanguageTask(ProfileRepository profileRepository, String str) {
        this.profileRepository = profileRepository;
        this.language = str;
    }

    @Override
    public final void run() {
        ProfileRepository profileRepository = this.profileRepository;
        KotlinIntrinsics.checkNotNullParameter(profileRepository, "this$0");
        String language = this.language;
        // A null language fails here, before anything is written. apply then persists
        // asynchronously.
        KotlinIntrinsics.checkNotNullParameter(language, "$language");
        profileRepository.preferenceStore.prefs.edit().putString("CURRENT_LANGUAGE", language).apply();
    }
}
