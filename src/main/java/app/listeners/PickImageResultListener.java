package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetBeenTogetherFragment;

/**
 * Activity-result callback for the gallery pick of PetBeenTogetherFragment: on RESULT_OK (-1) the
 * fragment handles the picked image's uri; other results are ignored.
 */
public final class PickImageResultListener implements ActivityResultCallback<ActivityResult> {
    public final PetBeenTogetherFragment fragment;

    public PickImageResultListener(PetBeenTogetherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // RESULT_CANCELED and every other code do nothing, so the fragment is not called.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // data may be null even on RESULT_OK; then a null uri is passed on.
            fragment.handlePhotoResult(false, data == null ? null : data.getData());
        }
    }
}
