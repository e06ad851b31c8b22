/*
 * Binds a row made of an image, a label and a divider view, looked up by id from the
 * ConstraintLayout root handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The divider comes last in the arguments, though it is the first field declared after rootView.
   */
  public ImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View view) {
    // Arguments follow the constructor order: image_view, text_view, then divider_view. None is
    // checked for null before being stored.
    return new ImageRowBinding((ConstraintLayout) view, view.findViewById(R.id.image_view),
        view.findViewById(R.id.text_view), view.findViewById(R.id.divider_view));
  }
}
