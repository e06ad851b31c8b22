/*
 * Binds the fun-fact row's description text, image, circular progress indicator and title text to
 * final fields in one inflate call. inflate looks each id up in a fixed order inside a labeled
 * block. The first lookup that comes back null leaves the block with that id still in the
 * variable. The code after the block reports that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One text of a fun fact (fun_fact_item): its name, text and picture.
 */
public final class FunFactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView titleText;

  public FunFactItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionText,
      @NonNull ImageView image, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.image = image;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the row into [parent]'s layout params; throws naming the first missing id. */
  @NonNull
  public static FunFactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is not null, LayoutInflater returns parent rather
    // than the row. The lookups below then search parent's tree, and the ConstraintLayout cast
    // applies to parent.
    View rootView = inflater.inflate(R.layout.fun_fact_item, parent, attachToParent);
    int id;
    // Each break leaves id set to the lookup that just failed. For example, a missing iv_fun_fact
    // ends the search there, and progress_circular and tv_name_fun_fact are never looked up.
    missingId: {
      id = R.id.tv_des_fun_fact;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iv_fun_fact;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name_fun_fact;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FunFactItemBinding((ConstraintLayout) rootView, descriptionText, image,
          progressIndicator, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
