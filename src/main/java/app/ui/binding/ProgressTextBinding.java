/*
 * Inflates a sound item layout and wraps its image, circular progress indicator and name text
 * together with the root in one object. inflate builds the hierarchy and passes the iv_sound,
 * progress_sound and tv_sound_name children, in that order, to the constructor, whose parameters
 * fix which view lands in which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressTextBinding implements ViewBinding {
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

  @NonNull
  public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a parent makes the inflater return that parent, so the root
    // cast and the lookups would then apply to it instead.
    View root = inflater.inflate(R.layout.bottom_sound_item, parent, attachToParent);
    return new ProgressTextBinding((ConstraintLayout) root, root.findViewById(R.id.iv_sound),
        root.findViewById(R.id.progress_sound), root.findViewById(R.id.tv_sound_name));
  }
}
