package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import p4.RootBinding;

/**
 * Holds only the ConstraintLayout root. The layout exposes no child views to code, so getRoot is
 * the only way in.
 */
public final class SingleViewBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SingleViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
