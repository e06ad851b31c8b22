/*
 * Runnable for the end of the pet-choice loading screen. It marks the LoadingChoosePet fragment as
 * loading, cancels the shared countdown timer if one exists, and navigates with a slide-left
 * transition to the question screen, passing the fragment's chosen option as arguments. The opcode
 * is stored, but every value takes the same single branch.
 */
package app.deferred;

import android.os.CountDownTimer;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.LoadingChoosePet;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import common.LoadingTimers;

import app.listeners.QuestionChoosePetFragmentArgs;

import app.navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object payload;

    public DispatchRunnable(Object payload, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            default: {
                LoadingChoosePet loadingChoosePet = (LoadingChoosePet) this.payload;
                Intrinsics.checkNotNullParameter(loadingChoosePet, "this$0");
                loadingChoosePet.isLoading = true;
                // The timer lives in a static field and is null-checked before cancel. Cancelling
                // it keeps it from firing after this navigation.
                CountDownTimer countDownTimer = LoadingTimers.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                NavigationHelper.navigateSlideLeft(loadingChoosePet, R.id.questionChoosePetFragment, new QuestionChoosePetFragmentArgs(loadingChoosePet.getOption()).toBundle());
            }
        }
    }
}
