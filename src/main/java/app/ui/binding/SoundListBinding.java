package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p4.RootBinding;

/**
 * Holds a container frame, a RecyclerView and a nested toolbar binding under a ConstraintLayout
 * root. It has the same shape as the other list bindings but is a separate type.
 */
public final class SoundListBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarBinding toolbar;

  public SoundListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
