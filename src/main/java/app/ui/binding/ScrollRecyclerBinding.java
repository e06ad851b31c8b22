package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindingbase.BindingRoot;

/**
 * Two recyclers sit alongside a scroll view. Bottom comes before top in the constructor, so
 * same-typed arguments can be swapped silently.
 */
public final class ScrollRecyclerBinding implements BindingRoot {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor stores the references as given and checks nothing.
   */
  public ScrollRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerBottom,
      @NonNull RecyclerView recyclerTop, @NonNull ScrollView scrollView,
      @NonNull ToolbarBinding toolbarInclude, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerBottom = recyclerBottom;
    this.recyclerTop = recyclerTop;
    this.scrollView = scrollView;
    this.toolbarInclude = toolbarInclude;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
