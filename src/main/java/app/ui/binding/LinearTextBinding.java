/*
 * Stores a LinearLayout root, a text view acting as a button and a LinearLayout acting as a second
 * button, all given to the constructor already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * btnNoThank comes before btnWatch in the constructor, but after it in the fields.
 */
public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so only View-level APIs such as click listeners apply to
   * it.
   */
  @NonNull
  public final LinearLayout btnWatch;

  @NonNull
  public final TextView btnNoThank;

  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoThank,
      @NonNull LinearLayout btnWatch) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.btnNoThank = btnNoThank;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
