/*
 * Gathers the question screen's views into final fields: the banner frame, the next and previous
 * texts, the answer list, the toolbar wrapped in its own ToolbarBinding, and four texts for
 * description, question number, question and total. inflate inflates with no parent, then looks up
 * the nine ids in a fixed order inside a labeled block. A lookup that returns null breaks out with
 * its id, which becomes the exception message. The constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the quiz question screen (fragment_question_choose_pet).
 */
public final class QuestionChoosePetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView tvDesQuestionChoose;

  @NonNull
  public final TextView tvNumberQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTotalQuestion;

  public QuestionChoosePetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull TextView btnNext, @NonNull TextView btnPrevious, @NonNull RecyclerView rvAnswer,
      @NonNull ToolbarBinding toolBar, @NonNull TextView tvDesQuestionChoose,
      @NonNull TextView tvNumberQuestion, @NonNull TextView tvQuestion,
      @NonNull TextView tvTotalQuestion) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.rvAnswer = rvAnswer;
    this.toolBar = toolBar;
    this.tvDesQuestionChoose = tvDesQuestionChoose;
    this.tvNumberQuestion = tvNumberQuestion;
    this.tvQuestion = tvQuestion;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the layout without a parent; throws naming the first missing id. */
  @NonNull
  public static QuestionChoosePetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds getRoot() to a container.
    View rootView = inflater.inflate(R.layout.fragment_question_choose_pet, null, false);
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar id is fetched as a plain View and handed to ToolbarBinding.bind, which builds
      // the nested binding from it. Anything bind throws is not caught here, so it never reaches
      // the missing-id message below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.tv_des_question_choose;
      TextView tvDesQuestionChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvDesQuestionChoose == null) {
        break missingId;
      }

      id = R.id.tv_number_question;
      TextView tvNumberQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total_question;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new QuestionChoosePetBinding((ConstraintLayout) rootView, banner, btnNext, btnPrevious,
          rvAnswer, binding_toolBar, tvDesQuestionChoose, tvNumberQuestion, tvQuestion,
          tvTotalQuestion);
    }
    // id still holds the lookup that failed. For example, if tv_question is missing,
    // tv_total_question is never checked and the message names tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
