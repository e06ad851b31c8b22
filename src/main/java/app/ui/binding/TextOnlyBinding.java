/*
 * Wraps an inflated item whose one required child is a text view, refusing to build the binding if
 * that child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public TextOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds an inflated answer_item; throws when its text view is missing. */
  @NonNull
  public static TextOnlyBinding bind(@NonNull View view) {
    int id = R.id.tv_answer;
    // findChildViewById searches below view and yields null when no descendant has tv_answer; the
    // result type comes from the assignment target.
    TextView titleText = ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
      // The message names the id in package:id/entry form, for example one ending in
      // ":id/tv_answer".
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TextOnlyBinding((ConstraintLayout) view, titleText);
  }
}
