/*
 * Wraps a LinearLayout root and its one required button so callers reach both without repeated
 * lookups. bind fails fast when the button is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  public ButtonContainerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonContainerBinding bind(@NonNull View rootView) {
    // The layout's btn_got_it view is stored under the field name btnAction, so code searching by
    // either name must know this mapping.
    int id = R.id.btn_got_it;
    Button btnAction = ViewBindings.findChildViewById(rootView, id);
    if (btnAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ButtonContainerBinding((LinearLayout) rootView, btnAction);
  }
}
