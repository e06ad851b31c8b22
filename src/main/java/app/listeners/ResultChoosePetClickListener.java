package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ResultChoosePetFragment;

/**
 * Click binding for the result-choose-pet screen; the fragment handles the clicked view.
 */
public final class ResultChoosePetClickListener implements View.OnClickListener {
    public final ResultChoosePetFragment fragment;

    public ResultChoosePetClickListener(ResultChoosePetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through, so the fragment decides per view id.
        fragment.onClickListener(v);
    }
}
