package app.listeners;

import android.content.Context;
import android.view.View;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ResultChoosePetFragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-button click binding for the result-choose-pet screen; returns to the
 * choose-right-pet screen.
 */
public final class ResultChoosePetBackClickListener implements View.OnClickListener {
    public final ResultChoosePetFragment fragment;

    public ResultChoosePetBackClickListener(ResultChoosePetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws when the fragment is detached, before the AnalyticsLogger.logEvent call and the pop.
        Context ctx1 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx1, "requireContext()");
        com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(ctx1, "click_back_result_choose", null);
        // Pops back to chooseRightPetFragment, whereas the other back listeners here pass null.
        NavigationHelper.popBackStackSafely(
            fragment,
            R.id.chooseRightPetFragment);
    }
}
