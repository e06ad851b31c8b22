/*
 * Inflates the fragment_setting layout with no parent and binds a banner frame, six RelativeLayout
 * setting rows and the nested toolbar. The caller attaches getRoot() itself and wires each row;
 * the fields are plain references with no behavior here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class RelativeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  /**
   * settingCmp lacks the Container suffix of its five neighbors but has the same RelativeLayout
   * type and is bound from setting_cmp.
   */
  @NonNull
  public final RelativeLayout settingCmp;

  @NonNull
  public final RelativeLayout settingFeedbackContainer;

  @NonNull
  public final RelativeLayout settingLanguageContainer;

  @NonNull
  public final RelativeLayout settingPolicyContainer;

  @NonNull
  public final RelativeLayout settingRateContainer;

  @NonNull
  public final RelativeLayout settingShareContainer;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * Six RelativeLayout parameters in a row mean a swapped pair still compiles, so keep the order
   * cmp, feedback, language, policy, rate, share.
   */
  public RelativeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull RelativeLayout settingCmp,
      @NonNull RelativeLayout settingFeedbackContainer, @NonNull RelativeLayout settingLanguageContainer,
      @NonNull RelativeLayout settingPolicyContainer, @NonNull RelativeLayout settingRateContainer,
      @NonNull RelativeLayout settingShareContainer, @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.banner = banner;
    this.settingCmp = settingCmp;
    this.settingFeedbackContainer = settingFeedbackContainer;
    this.settingLanguageContainer = settingLanguageContainer;
    this.settingPolicyContainer = settingPolicyContainer;
    this.settingRateContainer = settingRateContainer;
    this.settingShareContainer = settingShareContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeContentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_setting, null, false);
    // The rows are stored as findViewById returns them, with no missing-id check. The toolbar
    // comes from the view with id toolbar_wrapper, not toolbar_include as in the other inflaters,
    // and ToolbarBinding.bind requires it to be a FrameLayout and throws naming its first missing
    // child.
    return new RelativeContentBinding((ConstraintLayout) root, root.findViewById(R.id.banner),
        root.findViewById(R.id.setting_cmp), root.findViewById(R.id.setting_feedback_container),
        root.findViewById(R.id.setting_language_container), root.findViewById(R.id.setting_policy_container),
        root.findViewById(R.id.setting_rate_container), root.findViewById(R.id.setting_share_container),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar_wrapper)));
  }
}
