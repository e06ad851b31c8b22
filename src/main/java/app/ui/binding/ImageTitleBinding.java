/*
 * Groups the views of a titled image screen: a frame, a ShapeableImageView, a title text and a
 * nested toolbar binding, all supplied through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is frame, title, image, toolbar, which differs from the field order, so
   * positional arguments must follow this signature and not the field list.
   */
  public ImageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView titleText, @NonNull ShapeableImageView imageView,
      @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
