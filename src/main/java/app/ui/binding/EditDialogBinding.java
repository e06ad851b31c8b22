/*
 * Wraps an inflated name-editing dialog: an EditText plus set and cancel text views, found by id
 * from the ConstraintLayout root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView btnCancelEditName;

  @NonNull
  public final TextView btnSetName;

  /**
   * Arguments come cancel, set, then edit text, which is not the field order, so positional calls
   * must follow this signature.
   */
  public EditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancelEditName,
      @NonNull TextView btnSetName, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
    this.btnCancelEditName = btnCancelEditName;
    this.btnSetName = btnSetName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View view) {
    // Lookups here are unchecked: each field takes findViewById's result directly, and Android
    // returns null for an id that is not in the view's tree.
    return new EditDialogBinding((ConstraintLayout) view, view.findViewById(R.id.btn_cancel_edit_name),
        view.findViewById(R.id.btn_set_name), view.findViewById(R.id.edt_name));
  }
}
