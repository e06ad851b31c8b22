package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import p4.RootBinding;

/**
 * Holds an image, a progress indicator and a title TextView under a ConstraintLayout root.
 */
public final class ProgressTextBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView titleText;

  public ProgressTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
