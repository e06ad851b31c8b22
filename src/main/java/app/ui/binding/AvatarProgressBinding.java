package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import p4.RootBinding;

/**
 * Holds a ShapeableImageView and a progress indicator under a ConstraintLayout root. The fields
 * match ImageProgressBinding, yet it is a separate type.
 */
public final class AvatarProgressBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  public AvatarProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.image = image;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
