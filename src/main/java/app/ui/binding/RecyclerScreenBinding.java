package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A recycler between top and bottom frames, plus a nested toolbar binding whose root is a separate
 * view.
 */
public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  public RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBottom, @NonNull FrameLayout frameTop,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
