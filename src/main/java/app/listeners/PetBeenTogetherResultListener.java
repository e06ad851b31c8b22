package app.listeners;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetBeenTogetherFragment;

import runtime.KotlinIntrinsics;

/**
 * Activity-result callback for PetBeenTogetherFragment: on RESULT_OK (-1) the fragment
 * handles the result with its pending value; other results are ignored.
 */
public final class PetBeenTogetherResultListener implements androidx.activity.result.b_2 {
    public final PetBeenTogetherFragment fragment;

    public PetBeenTogetherResultListener(PetBeenTogetherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK. Cancelled or other codes do nothing, and pendingValue is left
        // unused.
        if (result.c == -1) {
            PetBeenTogetherFragment fragment2 = fragment;
            fragment2.handleResult(true, fragment2.pendingValue);
        }
    }
}
