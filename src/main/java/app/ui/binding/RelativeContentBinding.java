package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

/**
 * Holds one reference per view of the inflated layout. Every field is final and set once in the
 * constructor, so a binding never points at a different view after creation.
 */
public final class RelativeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relativeFive;

  @NonNull
  public final RelativeLayout relativeFour;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeSix;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * Arguments are stored as given, with no null or type checks. The caller must pass views from
   * the same inflated tree.
   */
  public RelativeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeFive,
      @NonNull RelativeLayout relativeFour, @NonNull RelativeLayout relativeOne,
      @NonNull RelativeLayout relativeSix, @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout relativeTwo, @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.relativeFive = relativeFive;
    this.relativeFour = relativeFour;
    this.relativeOne = relativeOne;
    this.relativeSix = relativeSix;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the same object every call, typed as the plain View the interface asks for.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeContentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_setting, null, false);
    return new RelativeContentBinding((ConstraintLayout) root, root.findViewById(R.id.banner),
        root.findViewById(R.id.setting_cmp), root.findViewById(R.id.setting_feedback_container),
        root.findViewById(R.id.setting_language_container), root.findViewById(R.id.setting_policy_container),
        root.findViewById(R.id.setting_rate_container), root.findViewById(R.id.setting_share_container),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar_wrapper)));
  }
}
