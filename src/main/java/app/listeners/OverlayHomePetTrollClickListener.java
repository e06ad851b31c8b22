package app.listeners;

import android.view.View;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.OverlayHomePetTrollFragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the troll-camera recording screen for the fragment's {@link CameraTroll}.
 */
public final class OverlayHomePetTrollClickListener implements View.OnClickListener {
    public final OverlayHomePetTrollFragment fragment;

    public OverlayHomePetTrollClickListener(OverlayHomePetTrollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // cameraTroll's value is read at click time. The recording screen gets whatever
        // value it holds then.
        NavigationHelper.navigateSlideLeft(fragment, R.id.trollCameraRecordingFragment, new TrollCameraRecordingFragmentArgs(fragment.cameraTroll.getValue()).toBundle());
    }
}
