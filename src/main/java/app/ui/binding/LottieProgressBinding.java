package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import bindingbase.BindingRoot;

/**
 * Holds an animation, progress indicator, image, text and frame. The constructor order is frame,
 * image, animation, progress, text, which differs from the field order.
 */
public final class LottieProgressBinding implements BindingRoot {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView textView;

  public LottieProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ShapeableImageView shapeImage,
      @NonNull LottieAnimationView animationView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.shapeImage = shapeImage;
    this.animationView = animationView;
    this.progressIndicator = progressIndicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
