package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import bindingbase.BindingRoot;

/**
 * The root is a LinearLayout, not a ConstraintLayout as in most bindings here.
 */
public final class ButtonContainerBinding implements BindingRoot {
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
}
