package app.listeners;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetBeenTogetherFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-result callback for PetBeenTogetherFragment: on RESULT_OK (-1) the fragment
 * handles the result with its pending value; other results are ignored.
 */
public final class PetBeenTogetherResultListener implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final PetBeenTogetherFragment fragment;

    public PetBeenTogetherResultListener(PetBeenTogetherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK. Cancelled or other codes do nothing, and pendingValue is left
        // unused.
        if (result.getResultCode() == -1) {
            PetBeenTogetherFragment fragment2 = fragment;
            fragment2.handlePhotoResult(true, fragment2.getCameraUri());
        }
    }
}
