package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.TrollCameraListFragment;

import runtime.KotlinIntrinsics;

/**
 * Click binding for {@link TrollCameraListFragment}.
 */
public final class TrollCameraListClickListener implements View.OnClickListener {
    public final TrollCameraListFragment fragment;

    public TrollCameraListClickListener(TrollCameraListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TrollCameraListFragment this$0 = fragment;
        KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
        // Throws on a null fragment reference. The clicked view is ignored, so any bound view
        // calls handleBack.
        this$0.handleBack();
    }
}
