package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindingbase.BindingRoot;

/**
 * containerContent is a second ConstraintLayout, distinct from rootView. It follows frameLayout in
 * the constructor.
 */
public final class RecyclerPanelBinding implements BindingRoot {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Seven arguments, including two ConstraintLayouts of the same type, so the order must match
   * exactly.
   */
  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout containerContent,
      @NonNull ImageView imageBack, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbarInclude, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.containerContent = containerContent;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
