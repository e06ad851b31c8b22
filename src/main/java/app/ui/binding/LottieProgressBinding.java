/*
 * Inflates the pet_translator_item layout and collects a Lottie animation, a circular progress
 * indicator, an image, a frame and a label into one holder. Unlike the inflaters that pass no
 * parent, inflate here takes the parent and an attach flag from the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class LottieProgressBinding implements ViewBinding {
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

  @NonNull
  public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent lets LayoutInflater build layout params for the root from its layout_
    // attributes. attachToParent decides whether the view is also added to parent right away.
    View root = inflater.inflate(R.layout.pet_translator_item, parent, attachToParent);
    // Lookups are unchecked, unlike the bind methods with a missing-id block; each field takes
    // findViewById's result as returned.
    return new LottieProgressBinding((ConstraintLayout) root, root.findViewById(R.id.frame_layout),
        root.findViewById(R.id.shape_image), root.findViewById(R.id.animation_view),
        root.findViewById(R.id.progress_indicator), root.findViewById(R.id.text_view));
  }
}
