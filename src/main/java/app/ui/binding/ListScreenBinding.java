package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A screen with four frames, two images, a top row, a recycler and a toolbar binding. toolbarTitle
 * is a separate field from any title inside toolbarInclude.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Eleven same-typed references make swapping arguments easy. Frames come Four, One, Three, Two,
   * alphabetical rather than numeric.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameFour,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameThree,
      @NonNull FrameLayout frameTwo, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull LinearLayout linearTop, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbarInclude, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameFour = frameFour;
    this.frameOne = frameOne;
    this.frameThree = frameThree;
    this.frameTwo = frameTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearTop = linearTop;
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
