package app.listeners;

import android.app.Activity;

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
        // Cancelled or other codes do nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.handlePhotoResult(true, fragment.getCameraUri());
        }
    }
}
