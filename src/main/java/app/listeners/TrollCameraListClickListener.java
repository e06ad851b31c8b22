package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.TrollCameraListFragment;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws on a null fragment reference. The clicked view is ignored, so any bound view
        // calls onBackClicked.
        fragment.onBackClicked();
    }
}
