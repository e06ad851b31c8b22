/*
 * Inflates the exit-confirmation dialog layout and gathers its cancel, confirm and message text
 * views into one immutable holder. inflate either returns a complete binding or throws; it never
 * returns a partial one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMessage;

  public DialogConfirmExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() into a dialog
    // or hierarchy itself. The root's layout_ attributes also have no parent to produce layout
    // params from.
    View root = inflater.inflate(R.layout.dialog_confirm_exit, null, false);
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each lookup sets id before searching, and the first null breaks out of this block. For
    // example, if btn_confirm is missing, id still holds R.id.btn_confirm, tv_message is never
    // searched, and the exception names btn_confirm.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogConfirmExitBinding((ConstraintLayout) root, btnCancel, btnConfirm,
          tvMessage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
