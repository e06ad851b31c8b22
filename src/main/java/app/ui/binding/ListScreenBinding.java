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
 * A screen with four frames, two images, a footer row, a recycler and a toolbar binding. tvPetTalk
 * is a separate field from any title inside toolbarInclude.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final FrameLayout btnZoom;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivPetTalk;

  @NonNull
  public final ImageView ivZoomIcon;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView tvPetTalk;

  /**
   * Eleven same-typed references make swapping arguments easy. Frames come banner, btnDownload,
   * btnZoom, flLoading, in alphabetical order.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull FrameLayout btnDownload, @NonNull FrameLayout btnZoom,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivPetTalk, @NonNull ImageView ivZoomIcon,
      @NonNull LinearLayout llFooter, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbarInclude, @NonNull TextView tvPetTalk) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDownload = btnDownload;
    this.btnZoom = btnZoom;
    this.flLoading = flLoading;
    this.ivPetTalk = ivPetTalk;
    this.ivZoomIcon = ivZoomIcon;
    this.llFooter = llFooter;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.tvPetTalk = tvPetTalk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
