package app.listeners;

import android.widget.CompoundButton;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggle binding for the prank-sound-detail screen: passes the new state to the
 * fragment and stores it on the sound player.
 */
public final class PrankSoundDetailCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final PrankSoundDetailFragment fragment;

    public PrankSoundDetailCheckListener(PrankSoundDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment flag and the player's enabled field get the same isChecked value on every
        // toggle. Changing one without the other lets them drift apart.
        fragment.setShowOnLockScreen(isChecked);
        fragment.getSoundPlayer().setLooping(isChecked);
    }
}
