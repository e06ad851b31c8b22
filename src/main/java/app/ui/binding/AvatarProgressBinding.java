/*
 * Inflates an item layout holding a shaped image and a circular progress indicator, and wraps its
 * views in one object. inflate creates the hierarchy, finds both children by id and passes them
 * with the root to the constructor. getRoot then returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class AvatarProgressBinding implements ViewBinding {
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

  @NonNull
  public static AvatarProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a non-null parent, LayoutInflater returns parent itself, so the
    // cast and lookups below then work on parent instead of on the new item.
    View root = inflater.inflate(R.layout.bottom_pet_translator_item, parent, attachToParent);
    return new AvatarProgressBinding((ConstraintLayout) root, root.findViewById(R.id.image),
        root.findViewById(R.id.progress_indicator));
  }
}
