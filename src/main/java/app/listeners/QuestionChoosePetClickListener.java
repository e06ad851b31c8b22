package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.QuestionChoosePetFragment;

/**
 * Click binding for the question-choose-pet screen; the fragment handles the clicked view.
 */
public final class QuestionChoosePetClickListener implements View.OnClickListener {
    public final QuestionChoosePetFragment fragment;

    public QuestionChoosePetClickListener(QuestionChoosePetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through, so the fragment decides per view id.
        fragment.onClickListener(v);
    }
}
