package app.deferred;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.LoadingChoosePet;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import timers.LoadingTimers;

import app.listeners.QuestionChoosePetFragmentArgs;

import app.navigation.NavigationHelper;

import app.threading.TaskQueue;

import id.CollectGarbageTask;
import id.GarbageCollector;
import id.LocalStore;

import intrinsics.KotlinIntrinsics;

/**
 * opcode selects the case, and payload must be of the type that case casts to.
 */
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
            case 0: {
                Object target = this.payload;
                KotlinIntrinsics.checkNotNullParameter((QueryInterceptor) target, "this$0");
                throw null;
            }
            case 1: {
                GarbageCollector.Scheduler scheduler = (GarbageCollector.Scheduler) this.payload;
                LocalStore localStore = scheduler.localStore;
                localStore.getClass();
                CollectGarbageTask task = new CollectGarbageTask(localStore, scheduler.outer);
                GarbageCollector.Results results =
                        (GarbageCollector.Results) localStore.persistence.runTransaction("Collect garbage", task);
                // hasRun is set only after the transaction returns. If it throws, neither the flag
                // nor the next run is set.
                scheduler.hasRun = true;
                long delay = GarbageCollector.GC_INTERVAL_MS;
                TaskQueue.TimerId timerId = TaskQueue.TimerId.GARBAGE_COLLECTION;
                // Re-queues itself with opcode 1, so collection repeats every GC_INTERVAL_MS for
                // as long as the queue keeps running it.
                DispatchRunnable next = new DispatchRunnable(scheduler, 1);
                scheduler.queue.enqueueAfterDelay(timerId, delay, next);
                break;
            }
            case 2: {
                com.ironsource.mediationsdk.testSuite.a_2 testSuite = (com.ironsource.mediationsdk.testSuite.a_2) this.payload;
                KotlinIntrinsics.checkNotNullParameter(testSuite, "this$0");
                ViewGroup viewGroup = testSuite.c;
                if (viewGroup != null) {
                    // Children are removed first. The container itself then leaves the activity's
                    // view.
                    viewGroup.removeAllViews();
                }
                // a.get() can return null, in which case only the children are removed.
                TestSuiteActivity testSuiteActivity = (TestSuiteActivity) testSuite.a.get();
                if (testSuiteActivity != null && (viewGroup = testSuiteActivity.getContainer()) != null) {
                    // Uses the field c, not the local, which may now hold the activity's
                    // container.
                    viewGroup.removeView(testSuite.c);
                }
                // Cleared last so that removeView above still sees the old container.
                testSuite.c = null;
                break;
            }
            default: {
                Object target = this.payload;
                int initialValue = LoadingChoosePet.INITIAL_VALUE;
                KotlinIntrinsics.checkNotNullParameter((LoadingChoosePet) target, "this$0");
                LoadingChoosePet loadingChoosePet = (LoadingChoosePet) target;
                // isLoading is set and the shared timer cancelled before navigating.
                loadingChoosePet.isLoading = true;
                CountDownTimer countDownTimer = LoadingTimers.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The option's current value becomes the argument bundle of the next screen.
                NavigationHelper.navigateSlideLeft(loadingChoosePet, R.id.questionChoosePetFragment, new QuestionChoosePetFragmentArgs((OptionChoosePet) loadingChoosePet.option.getValue()).toBundle());
            }
        }
    }
}
