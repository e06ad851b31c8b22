/*
 * Binds two text-view buttons, set and cancel, from the ConstraintLayout root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetName;

  @NonNull
  public final TextView btnCancelEditName;

  public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSetName,
      @NonNull TextView btnCancelEditName) {
    this.rootView = rootView;
    this.btnSetName = btnSetName;
    this.btnCancelEditName = btnCancelEditName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View view) {
    // The set button is looked up first to match the constructor's order. Neither result is
    // checked, so a layout lacking either id leaves that field as findViewById returned it.
    return new TwoTextBinding((ConstraintLayout) view, view.findViewById(R.id.btn_set_name),
        view.findViewById(R.id.btn_cancel_edit_name));
  }
}
