/*
 * Keeps a list screen's loading frame, banner frame, RecyclerView and nested toolbar binding
 * together. The caller supplies every view to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * flLoading and banner share the FrameLayout type, so swapping these two arguments compiles
   * without error and silently exchanges the two fields.
   */
  public RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout banner,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
