/*
 * Groups a list screen's views: a ConstraintLayout root, a frame container, a RecyclerView and a
 * nested toolbar binding. The caller passes them all in through the constructor, because no
 * factory is defined here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class HistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the toolbar; its own fields give access to the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public HistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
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
