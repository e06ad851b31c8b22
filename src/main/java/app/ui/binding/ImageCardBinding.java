/*
 * Binds a card with two images and a label, taking the views by id from an inflated
 * ConstraintLayout in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from iv_flag in bind, while imageView comes from iv_radio.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView textView;

  public ImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.shapeImage = shapeImage;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View view) {
    // findViewById is generic, so each result is typed by the constructor parameter it fills. The
    // second argument is the ShapeableImageView, so iv_flag must be one or the call throws
    // ClassCastException.
    return new ImageCardBinding((ConstraintLayout) view, view.findViewById(R.id.iv_flag),
        view.findViewById(R.id.iv_radio), view.findViewById(R.id.tv_language));
  }
}
