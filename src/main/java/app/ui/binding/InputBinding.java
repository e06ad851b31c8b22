/*
 * Holds the views of a text input screen, namely an EditText, a Button, a FrameLayout and a nested
 * toolbar binding, all passed into the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * The frame comes before the button and edit text here, while the fields declare it after them;
   * match arguments to this signature.
   */
  public InputBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull Button button, @NonNull EditText editText, @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.button = button;
    this.editText = editText;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
