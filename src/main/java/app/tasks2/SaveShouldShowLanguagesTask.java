package app.tasks2;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SaveShouldShowLanguagesTask implements Action {

    public final ProfileRepository profileRepository;

    /**
     * Fixed at false, so run always stores false under SHOULD_SHOW_LANGUAGES.
     */
    public final boolean shouldShowLanguages = false;

    public SaveShouldShowLanguagesTask(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public final void run() {
        ProfileRepository profileRepository = this.profileRepository;
        Intrinsics.checkNotNullParameter(profileRepository, "this$0");
        // apply writes to disk asynchronously; the in-memory value changes at once.
        profileRepository.getPreferences().prefs.edit().putBoolean("SHOULD_SHOW_LANGUAGES", this.shouldShowLanguages).apply();
    }
}
