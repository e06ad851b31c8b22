/*
 * Inflates a background item layout and wraps its shaped image and circular progress indicator
 * together with the root in one object. inflate builds the hierarchy, finds the iv_background and
 * progress_circular children and passes all three to the constructor. getRoot then returns the
 * item root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.brarelia.pet.been.together.choose.dog.cat.R;

public final class ImageProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  public ImageProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image,
      @NonNull CircularProgressIndicator progressIndicator) {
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
  public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true with a non-null parent, the inflater returns parent instead of the
    // item, so only false yields the item root here.
    View root = inflater.inflate(R.layout.item_background, parent, attachToParent);
    return new ImageProgressBinding((ConstraintLayout) root, root.findViewById(R.id.iv_background),
        root.findViewById(R.id.progress_circular));
  }
}
