/*
 * Pairs a ShapeableImageView and a TextView under a ConstraintLayout root. There is no factory, so
 * the constructor's caller supplies views it has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView textView;

  /**
   * Nothing checks that the root contains the other two views; the binding only stores the
   * references.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
