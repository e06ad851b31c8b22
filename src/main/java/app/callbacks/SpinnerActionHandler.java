/*
 * Reacts to a delay-timer choice on the prank sound detail screen by mapping the position to a
 * Timer. When playback is not being resumed, it replaces the single countdown kept in the static
 * TimerHolder.timer. Position 0 also resets the toolbar title to black with the sound's name,
 * cancels any running countdown and lets the sound play again. Each choice the user makes is
 * reported to analytics with the timer's text value.
 */
package app.callbacks;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Timer;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PrankSoundDetailFragment;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.widget.DefaultSpinner;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import app.listeners.OnTimerFinishedFunction;
import app.listeners.UpdateTimerTextFunction;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.helpers.MinuteSecondCountdown;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import timer.TimerHolder;

/**
 * The delay-timer spinner's listener: owner is the detail fragment, extra the spinner.
 */
public final class SpinnerActionHandler implements DefaultSpinner.OnSelectionListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SpinnerActionHandler(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void handleTimerSelection(int position, boolean fromUser) {
        PrankSoundDetailFragment prankSoundDetailFragment = (PrankSoundDetailFragment) this.owner;
        DefaultSpinner defaultSpinner = (DefaultSpinner) this.extra;
        Intrinsics.checkParameterIsNotNull(prankSoundDetailFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(defaultSpinner, "$this_apply");
        Timer.Companion companion = Timer.Companion;
        Timer timer = companion.getTimerByPos(position);
        // Stays 0 for positions outside 0 to 6, and a 0 value skips the countdown block below, so
        // those positions neither cancel nor start a countdown.
        long value = 0;
        switch (position) {
            case 0:
                SettingsBinding settingsBinding = prankSoundDetailFragment.get_binding();
                // Starts null and is set only if the binding and toolbar both exist, so once the
                // view is gone the title update is skipped instead of throwing.
                TextView textView = null;
                if (settingsBinding != null) {
                    ToolbarBinding toolbarBinding = settingsBinding.toolbar;
                    if (toolbarBinding != null) {
                        TextView textView2 = toolbarBinding.toolbarTitle;
                        if (textView2 != null) {
                            textView2.setTextColor(defaultSpinner.getResources().getColor(R.color.black, null));
                        }
                    }
                }
                SettingsBinding settingsBinding2 = prankSoundDetailFragment.get_binding();
                if (settingsBinding2 != null) {
                    ToolbarBinding toolbarBinding2 = settingsBinding2.toolbar;
                    if (toolbarBinding2 != null) {
                        textView = toolbarBinding2.toolbarTitle;
                    }
                }
                if (textView != null) {
                    PrankSound prankSound = prankSoundDetailFragment.getSelectedSound();
                    String name;
                    // Falls back to the sound from the fragment arguments when nothing is selected
                    // or the selected sound has no name.
                    if (prankSound == null || (name = prankSound.getName()) == null) {
                        name = prankSoundDetailFragment.getSoundFromArgs().getName();
                    }
                    textView.setText(name);
                }
                // Stops a countdown that an earlier choice started before the sound is allowed to
                // play again.
                CountDownTimer countDownTimer = TimerHolder.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                prankSoundDetailFragment.setCanPlay(true);
                // If position 0's timer reports 0 ms, the check below starts no new countdown, so
                // this choice leaves no timer running.
                value = timer.getValueInMs();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                value = timer.getValueInMs();
                break;
        }
        // Only selections the user makes are logged; those made in code, with fromUser false,
        // still run every other step.
        if (fromUser) {
            Context requireContext = prankSoundDetailFragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(requireContext, "click_play_after_pr_sound", MapsKt.mapOf(TuplesKt.to("time_length", companion.getTimerByPos(position).getTextValue())));
        }
        // While playback is being resumed, the selection starts no countdown and does not set the
        // lock-screen flag.
        if (!prankSoundDetailFragment.getResumePlayback()) {
            prankSoundDetailFragment.setShowOnLockScreen(true);
            if (value != 0) {
                // A sound that is already playing is stopped, its vibration cancelled and its
                // image scaled back up, so the countdown starts from silence; checkNotNull throws
                // if the binding is gone.
                if (prankSoundDetailFragment.getSoundPlayer().isPlaying()) {
                    prankSoundDetailFragment.getSoundPlayer().resetPlayer();
                    prankSoundDetailFragment.getVibrationHelper().cancelVibration();
                    SettingsBinding viewBinding = prankSoundDetailFragment.get_binding();
                    Intrinsics.checkNotNull(viewBinding);
                    prankSoundDetailFragment.animateScaleUp(viewBinding.ivSelectedSound);
                }
                // The previous countdown is cancelled before being replaced, so
                // TimerHolder.timer never leaves an orphaned timer still ticking.
                CountDownTimer countDownTimer2 = TimerHolder.timer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                MinuteSecondCountdown minuteSecondCountdown = new MinuteSecondCountdown(value, new UpdateTimerTextFunction(prankSoundDetailFragment), new OnTimerFinishedFunction(prankSoundDetailFragment));
                // Both callbacks receive the fragment, and storing the timer before start lets a
                // later selection find and cancel it.
                TimerHolder.timer = minuteSecondCountdown;
                minuteSecondCountdown.start();
            }
        }
    }
}
