/*
 * Wraps an already inflated view that holds two images, a background image and a heart icon, as
 * typed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  public ImagePairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.image = image;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View view) {
    // The background id fills image and the iv_heart id fills icon; the view passed in must be a
    // ConstraintLayout, or the cast throws.
    return new ImagePairBinding((ConstraintLayout) view, view.findViewById(R.id.background),
        view.findViewById(R.id.iv_heart));
  }
}
