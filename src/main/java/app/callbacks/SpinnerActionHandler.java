package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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
import executors.InlineExecutor;
import futures.FutureAdapter;
import ktintrinsics.KotlinIntrinsics;
import ktmaps.MapBuilder;
import kttuples.ValuePair;
import layoutbinding.LayoutBinding;
import operations.OperationContext;
import platform.VersionCheck;
import sessions.SessionHandle;
import sessions.SessionRequest;
import timers.TimerHolder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One object serves three callback roles. What owner and extra hold depends on which interface
 * method runs, and for then() also on kind.
 */
public final class SpinnerActionHandler implements FutureAdapter.Resolver, Continuation, DefaultSpinner.OnSelectionListener {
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
        // When used as a spinner listener, owner must be the detail fragment and extra the
        // spinner, or these casts throw ClassCastException.
        PrankSoundDetailFragment prankSoundDetailFragment = (PrankSoundDetailFragment) this.owner;
        DefaultSpinner defaultSpinner = (DefaultSpinner) this.extra;
        int defaultIndex = PrankSoundDetailFragment.DEFAULT_INDEX;
        KotlinIntrinsics.checkParameterNotNull(prankSoundDetailFragment, "this$0");
        KotlinIntrinsics.checkParameterNotNull(defaultSpinner, "$this_apply");
        Timer.Companion companion = Timer.Companion;
        Timer timer = companion.getTimerByPos(position);
        long value = 0;
        // Position 0 also resets the title colour and text, cancels the shared countdown and sets
        // canPlay. Positions 1 to 6 only read the delay. Any other position leaves value at 0, so
        // no countdown starts.
        switch (position) {
            case 0:
                SettingsBinding settingsBinding = prankSoundDetailFragment.binding;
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
                // The title view is looked up again. If binding or toolbar is null here, the title
                // text is left unchanged.
                SettingsBinding settingsBinding2 = prankSoundDetailFragment.binding;
                if (settingsBinding2 != null) {
                    ToolbarBinding toolbarBinding2 = settingsBinding2.toolbar;
                    if (toolbarBinding2 != null) {
                        textView = toolbarBinding2.toolbarTitle;
                    }
                }
                if (textView != null) {
                    PrankSound prankSound = prankSoundDetailFragment.selectedSound;
                    String name;
                    // Falls back to the sound from the fragment arguments when no sound is
                    // selected or its name is null.
                    if (prankSound == null || (name = prankSound.getName()) == null) {
                        name = prankSoundDetailFragment.getSoundFromArgs().getName();
                    }
                    textView.setText(name);
                }
                CountDownTimer countDownTimer = TimerHolder.activeTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                prankSoundDetailFragment.canPlay = true;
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
        // Only user-driven selections are logged. "time_length" carries the text value of the
        // timer at this position.
        if (fromUser) {
            Context requireContext = prankSoundDetailFragment.requireContext();
            KotlinIntrinsics.checkExpressionNotNull(requireContext, "requireContext()");
            com.google.android.gms.internal.ads.o_2.m(requireContext, "click_play_after_pr_sound", MapBuilder.fromPairs(new ValuePair("time_length", companion.getTimerByPos(position).getTextValue())));
        }
        // While resumePlayback is set, selection neither sets the lock-screen flag nor schedules a
        // countdown.
        if (!prankSoundDetailFragment.resumePlayback) {
            prankSoundDetailFragment.setShowOnLockScreen(true);
            // A zero delay schedules nothing. Position 0 reaches this block only if its timer
            // value is nonzero.
            if (value != 0) {
                // A playing sound is paused and the timer controller stopped before the new
                // countdown is scheduled.
                if (prankSoundDetailFragment.getSoundPlayer().isPlaying()) {
                    prankSoundDetailFragment.getSoundPlayer().pause();
                    prankSoundDetailFragment.getTimerController().stop();
                    LayoutBinding viewBinding = prankSoundDetailFragment.binding;
                    // Throws if binding is null while the player is playing.
                    KotlinIntrinsics.checkNotNull(viewBinding);
                    prankSoundDetailFragment.animateScaleUp(((SettingsBinding) viewBinding).imageOne);
                }
                // The previous countdown is cancelled before being replaced, so
                // TimerHolder.activeTimer never leaves an orphaned timer still ticking.
                CountDownTimer countDownTimer2 = TimerHolder.activeTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                MinuteSecondCountdown minuteSecondCountdown = new MinuteSecondCountdown(value, new UpdateTimerTextFunction(prankSoundDetailFragment), new OnTimerFinishedFunction(prankSoundDetailFragment));
                TimerHolder.activeTimer = minuteSecondCountdown;
                minuteSecondCountdown.start();
                // scheduled is true only for a positive delay.
                prankSoundDetailFragment.getSoundPlayer().scheduled = value > 0;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Kind 1 submits a session request. Every other kind treats the task result as an Integer.
        switch (this.kind) {
            case 1:
                OperationContext operationContext = (OperationContext) this.owner;
                SessionRequest sessionRequest = (SessionRequest) this.extra;
                // getClass() throws early if owner is null.
                operationContext.getClass();
                // getResult() throws if the task did not succeed.
                return Tasks.forResult(((SessionHandle) task.getResult()).submit(sessionRequest, operationContext.options));
            default:
                Context context = (Context) this.owner;
                Intent intent = (Intent) this.extra;
                Object sharedState = com.google.firebase.messaging.k_2.c;
                // The follow-up call starts only when VersionCheck.isSupported() is true and the
                // result equals 402. Otherwise the incoming task is returned unchanged.
                if (!((!VersionCheck.isSupported() || ((Integer) task.getResult()).intValue() != 402) ? false : true)) {
                    return task;
                }
                // The continuation runs on InlineExecutor, on the thread that completes the task.
                return com.google.firebase.messaging.k_2.a(context, intent).continueWith(new InlineExecutor(), new com.applovin.exoplayer2.g0_2(4));
        }
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        ((AtomicReference) this.owner).set(completer);
        String str = (String) this.extra;
        return str + "-status";
    }
}
